/*
 * Shows a list of promoted apps, hides any entry whose free or pro package is the running app's
 * own package, and makes each remaining entry's image, title and promo text open a
 * PromoAppClickListener built from the entry's pro package and the "campaignSource" intent extra.
 * onCreate sets up the action bar, inflates the layout, attaches a staggered slide-in animation to
 * the content group, walks promoApps, and then wires the "don't show again" and "remind me later"
 * buttons. Choosing the home (Up) item just finishes the activity.
 */
package net.garvotec.android.commons.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import unnamed.ContentAnimationListener;
import unnamed.DontShowAgainClickListener;
import unnamed.PromoApp;
import unnamed.PromoAppClickListener;
import unnamed.R;
import unnamed.RemindMeLaterClickListener;

public class YouMayLikeAlsoActivity extends SherlockActivity {

    /**
     * The instance initializer fills this before onCreate runs; each entry pairs a view id in the
     * layout with a free and a pro package name.
     */
    PromoApp[] promoApps;

    {
        promoApps = new PromoApp[]{new PromoApp(this, R.id.youMayLikeAppGbw, "net.example.android.gaugebattwidget", "net.example.android.gaugebattwidget.pro"),
                new PromoApp(this, R.id.youMayLikeAppMYCW, "net.example.android.makeyourclock", "net.example.android.makeyourclock.pro"),
                new PromoApp(this, R.id.youMayLikeAppDWCW, "net.example.android.worldclock", "net.example.android.worldclock.pro"),
                new PromoApp(this, R.id.youMayLikeAppBWR, "net.example.android.reborn.beta", "net.example.android.apps.reborn.pro")};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(true);
        ab.setDisplayUseLogoEnabled(true);

        setTitle(R.string.you_may_also_like_title);
        setContentView(R.layout.you_may_also_like);

        // getStringExtra returns null when the launching intent has no such extra, so the click
        // listeners may receive null.
        final String campaignSource = getIntent().getStringExtra("campaignSource");
        final ViewGroup viewGroup = (ViewGroup) findViewById(R.id.youMayLikeContent);
        // The layout animation is attached after setContentView, once the content group exists, so
        // its children animate when it is next laid out.
        animateContent(viewGroup, this);
        final String ourPackageName = getPackageName();
        for (int i = 0; i < promoApps.length; i++) {
            PromoApp ad = promoApps[i];
            final View viewById = findViewById(PromoApp.getViewId(ad));
            // The app never advertises itself: if our package equals either the free or the pro
            // package of an entry, that entry is hidden instead of wired.
            if (!ourPackageName.equals(PromoApp.getFreePackageName(ad)) && !ourPackageName.equals(PromoApp.getProPackageName(ad))) {
                final PromoAppClickListener clickListener = new PromoAppClickListener(this, PromoApp.getProPackageName(ad), campaignSource);
                // install click listener on all elements
                viewById.findViewById(R.id.youMayLike_img).setOnClickListener(clickListener);
                viewById.findViewById(R.id.youMayLike_title).setOnClickListener(clickListener);
                viewById.findViewById(R.id.youMayLike_promoText).setOnClickListener(clickListener);
            } else {
                // GONE also frees the entry's space, so the visible entries close up with no gap.
                viewById.setVisibility(View.GONE);
            }
        }
        findViewById(R.id.you_may_also_like_button_dont_show_again).setOnClickListener(new DontShowAgainClickListener(this));
        findViewById(R.id.you_may_also_like_button_remind_me_later).setOnClickListener(new RemindMeLaterClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * This animates the loading of the content
     * @param r the ViewGroup to animate
     * @param mContext Context
     */
    public void animateContent(ViewGroup r, Context mContext) {
        // Passing true makes the set share its interpolator with the animations it holds.
        final AnimationSet set = new AnimationSet(true);

        // Y moves from -1.0 to 0.0 of the view's own height, so each child slides down from one
        // full height above its place, with no horizontal move.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        animation.setDuration(800);
        animation.setAnimationListener(new ContentAnimationListener(this));
        set.addAnimation(animation);

        // The 0.25 delay is a fraction of the 800 ms duration, so each child starts 200 ms after
        // the one before; the third child starts at 400 ms.
        final LayoutAnimationController controller =
                new LayoutAnimationController(set, 0.25f);
        r.setLayoutAnimation(controller);
    }

}
