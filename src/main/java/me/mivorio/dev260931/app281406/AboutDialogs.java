package me.mivorio.dev260931.app281406;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

final class AboutDialogs {
    static AlertDialog create(Context context) {
        String title = context.getString(R.string.about_dialog_title, context.getString(R.string.app_name));
        // The inflated layout and the builder both use this wrapper, so the dialog and its views
        // take the AboutDialog style.
        ContextThemeWrapper cw = new ContextThemeWrapper(context, R.style.AboutDialog);
        View layout = View.inflate(cw, R.layout.about_dialog, null);
        TextView v = layout.findViewById(R.id.app_version);
        if (v != null) {
            // The format string may carry HTML markup, so the result goes through fromHtml; an
            // empty version name still fills the slot.
            v.setText(Html.fromHtml(context.getString(R.string.about_dialog_app_version, getVersionName(context))));
        }

        v = layout.findViewById(R.id.app_developer);
        if (v != null) {
            // The bold tags arrive as a format argument, and they only take effect because the
            // formatted result is passed through fromHtml.
            v.setText(Html.fromHtml(context.getString(R.string.about_dialog_developed_by, "<b>Example Studio</b>")));
            v.setVisibility(View.VISIBLE);
        }

        v = layout.findViewById(R.id.build_version);
        if (v != null) {
            v.setText(context.getString(R.string.about_dialog_build_version, "4.6.2/336"));
        }

        v = layout.findViewById(R.id.copyright);
        if (v != null) {
            v.setText(context.getString(R.string.about_dialog_copyright, "2016"));
        }

        View section = layout.findViewById(R.id.about_separator);
        if (section != null) {
            section.setVisibility(View.VISIBLE);
        }

        section = layout.findViewById(R.id.about_mivorio);
        if (section != null) {
            section.setVisibility(View.GONE);
        }

        section = layout.findViewById(R.id.mivorio_logo);
        if (section != null) {
            section.setVisibility(View.GONE);
        }

        section = layout.findViewById(R.id.mivorio_banner);
        if (section != null) {
            section.setVisibility(View.GONE);
        }

        v = layout.findViewById(R.id.custom_text);
        if (v != null) {
            v.setVisibility(View.GONE);
        }

        Launcher.checkAnalytics();
        section = layout.findViewById(R.id.analytics_notice);
        if (section != null) {
            section.setVisibility(View.GONE);
        }

        // With a null listener on the OK button, a tap just dismisses the dialog.
        return new AlertDialog.Builder(cw)
            .setTitle(title)
            .setView(layout)
            .setPositiveButton(android.R.string.ok, null)
            .setIcon(R.drawable.ic_launcher_icon)
            .create();
    }

    private static String getVersionName(Context context) {
        PackageInfo pi;
        String result = "";
        try {
            pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            result = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // we did ask for info on our own package!
        }
        // Stays the empty string when the package lookup throws NameNotFoundException.
        return result;
    }
}
