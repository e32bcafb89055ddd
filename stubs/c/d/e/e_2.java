// Replacement for the obfuscated Gson that the app calls as e_2: hands on to com.google.gson.Gson.
package c.d.e;

import com.google.gson.Gson;

public class e_2 {
    private final Gson gson = new Gson();

    public <T> T i(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
