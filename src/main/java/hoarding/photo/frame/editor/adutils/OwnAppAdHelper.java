package hoarding.photo.frame.editor.adutils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import d.b.d_2;

import hoarding.photo.frame.editor.Constants;
import hoarding.photo.frame.editor.R;
import hoarding.photo.frame.editor.model.AppData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class OwnAppAdHelper {

    /**
     * The four variants differ only in the layout inflated. Each layout must contain the view IDs
     * that bindAppView looks up.
     */
    public static void showOwnApp50Dp(final Activity activity, final LinearLayout container) {
        showOwnApps(activity, container, R.layout.ad_own_app_layout_50_dp);
    }

    public static void showOwnApp100Dp(final Activity activity, final LinearLayout container) {
        showOwnApps(activity, container, R.layout.ad_own_app_layout_100_dp);
    }

    public static void showOwnApp200Dp(final Activity activity, final LinearLayout container) {
        showOwnApps(activity, container, R.layout.ad_own_app_layout_200_dp);
    }

    public static void showOwnApp300Dp(final Activity activity, final LinearLayout container) {
        showOwnApps(activity, container, R.layout.ad_own_app_layout_300_dp);
    }

    /**
     * Returns a value from min to max inclusive. With min 0 and max 4 the result is 0..4. When max
     * is below min, Random.nextInt throws IllegalArgumentException.
     */
    public static int randomIndex(int min, int max) {
        Random random = new Random();
        // A new Random is built on every call. The bound max - min + 1 is what makes max itself
        // reachable, since nextInt excludes its bound.
        return random.nextInt(max - min + 1) + min;
    }

    private static void showOwnApps(final Activity activity, final LinearLayout container, int resLayoutXml) {
        String appJson = d_2.d("ALL_APPS", "");
        // Gson returns null for empty text, and the check below then does nothing at all. This
        // call sits outside the try, so a parse exception from malformed text propagates to the
        // caller.
        AppData[] appArray = new Gson().fromJson(appJson, AppData[].class);
        if (appArray != null) {
            try {
                final List<AppData> list = Arrays.asList(appArray);
                // The shared list is replaced with a fresh copy on every call, before the view is
                // built, so it holds the parsed entries even if binding later fails.
                Constants.ownAppList = new ArrayList<>();
                Constants.ownAppList.addAll(list);
                // Inflated with a null parent, so the root's own layout_ attributes are not
                // applied, and addView gives the view the container's default layout params.
                LinearLayout view = (LinearLayout) LayoutInflater.from(activity).inflate(resLayoutXml, null);
                // With n entries the index falls in 0..n-1, so an empty list throws and lands in
                // the catch below.
                final int index = randomIndex(0, list.size() - 1);
                // Binding runs before the container is touched. If any step throws, the catch
                // leaves the container's old contents and visibility as they were.
                bindAppView(activity, list, view, index);
                // Clearing first leaves the container holding exactly this one card, even on
                // repeated calls.
                container.removeAllViews();
                container.setVisibility(View.VISIBLE);
                container.addView(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void bindAppView(final Activity activity, final List<AppData> list, LinearLayout linearLayout, final int index) {

        // findViewById returns null when the inflated layout lacks an ID. The calls below then
        // throw, and showOwnApps catches the exception.
        ImageView imgApp = linearLayout.findViewById(R.id.imgapp);
        ImageView imgAppIcon = linearLayout.findViewById(R.id.imgappicon);
        TextView txtAppName = linearLayout.findViewById(R.id.txtappname);
        TextView txtAppDesc = linearLayout.findViewById(R.id.txtappdesc);
        Button button = linearLayout.findViewById(R.id.btninstall);

        // Each URL is Constants.baseUrl, then a fixed folder, then the file name from AppData; an
        // icon named "a.png" gives baseUrl + "image/icon/a.png". Glide loads asynchronously, so
        // the card can appear before its images.
        Glide.with(activity).load(Constants.baseUrl + "image/icon/" + list.get(index).getAppIcon()).into(imgAppIcon);
        Glide.with(activity).load(Constants.baseUrl + "image/native/" + list.get(index).getNativeImage()).into(imgApp);

        txtAppName.setText(list.get(index).getAppName());
        txtAppDesc.setText(list.get(index).getAppDescription());
        // list and index are captured as final, so every listener opens the app chosen at bind
        // time even if Constants.ownAppList is replaced later.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + list.get(index).getAppPackage()));
                // The market: intent is started only if queryIntentActivities finds at least one
                // activity for it. Otherwise the tap does nothing, which keeps startActivity from
                // throwing ActivityNotFoundException.
                List<ResolveInfo> listExist = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (listExist.size() >= 1) {
                    activity.startActivity(intent);
                }
            }
        });
        // The image, the icon and the name repeat the button's handler, so every part of the card
        // except the description opens the same page.
        imgApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + list.get(index).getAppPackage()));
                List<ResolveInfo> listExist = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (listExist.size() >= 1) {
                    activity.startActivity(intent);
                }
            }
        });
        imgAppIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + list.get(index).getAppPackage()));
                List<ResolveInfo> listExist = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (listExist.size() >= 1) {
                    activity.startActivity(intent);
                }
            }
        });
        txtAppName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + list.get(index).getAppPackage()));
                List<ResolveInfo> listExist = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (listExist.size() >= 1) {
                    activity.startActivity(intent);
                }
            }
        });
    }
}
