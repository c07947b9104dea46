// Stand-in for NewbieGuide's Builder: shows the guide pages one after another over the activity's content, each removed by a tap; once per label unless alwaysShow.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    private final Activity activity;
    private final List<GuidePage> guidePages = new ArrayList<>();
    private String label = "guide";
    private boolean alwaysShow;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        guidePages.add(page);
        return this;
    }

    public void show() {
        SharedPreferences shown = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        if (!alwaysShow && shown.getBoolean(label, false)) {
            return;
        }
        shown.edit().putBoolean(label, true).apply();
        showPage(0);
    }

    private void showPage(final int index) {
        if (index >= guidePages.size()) {
            return;
        }
        final ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Each page here is only its inflated layout, with no dimmed background or highlighted
        // cut-out drawn around views as NewbieGuide draws.
        final View page = LayoutInflater.from(activity).inflate(guidePages.get(index).getLayoutRes(), content, false);
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content.removeView(page);
                showPage(index + 1);
            }
        });
        content.addView(page);
    }
}
