/*
 * A compound side-menu row that inflates its own layout into itself and binds the title, summary
 * and icon child views with ButterKnife. When XML attributes are present, it copies the optional
 * title, summary and icon onto those children. Every constructor goes through applyAttributes; the
 * context-only one passes null and so only inflates and binds. The public setters change the same
 * children afterwards.
 */
package net.garvotec.android.apps.reborn.activities.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.garvotec.android.reborn.beta.R;
import net.garvotec.classes.ThemeAttributes;

public class SideMenuBottomPartItem extends FrameLayout {
    /**
     * Package-private, so the binding class can assign these fields directly.
     */
    @BindView(android.R.id.text1)
    TextView mTitleTextView;

    @BindView(android.R.id.text2)
    TextView mSummaryTextView;

    @BindView(android.R.id.icon)
    ImageView mIconImageView;

    public SideMenuBottomPartItem(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public SideMenuBottomPartItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public SideMenuBottomPartItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // Attaching to this makes the layout's views children of this FrameLayout; binding must
        // come after, because it looks the ids up in that hierarchy.
        LayoutInflater.from(context).inflate(R.layout.side_menu_bottom_part_item, this, true);
        ButterKnife.bind(this);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, ThemeAttributes.Styleables.SideMenuBottomPartItem);

            // styleable indices: 0 = title, 1 = summary, 2 = icon
            String title = a.getString(0);
            // An absent attribute leaves the layout's own text in place.
            if (title != null) {
                setTitle(title);
            }

            String summary = a.getString(1);
            if (summary != null) {
                setSummary(summary);
            }

            // 0 is the default for a missing icon attribute, so the layout's image is kept in that
            // case.
            int icon = a.getResourceId(2, 0);
            if (icon != 0) {
                setIcon(icon);
            }

            // The TypedArray is recycled only after all three reads.
            a.recycle();
        }
    }

    public void setIcon(int iconResId) {
        mIconImageView.setImageResource(iconResId);
    }

    public void setSummary(String summary) {
        mSummaryTextView.setText(summary);
    }

    public void setTitle(String title) {
        mTitleTextView.setText(title);
    }
}
