/*
 * Shows a small progress dialog built from the dialog_progress layout in a themed context. show
 * records the manager and tag and posts a delayed task instead of showing at once. onStart then
 * resizes the dialog window into a fixed square with a transparent background.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class ProgressDialogFragment extends DialogFragment {
   public long shownAtMillis;
   public FragmentManager fragmentManager;
   public String tag;

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      Context core = ContextThemes.wrap(this.getActivity());
      AlertDialog.Builder builder = new AlertDialog.Builder(core, 0);
      View v = LayoutInflater.from(core).inflate(R.layout.dialog_progress, null);
      builder.setView(v);
      return builder.create();
   }

   @Override
   public final void show(FragmentManager manager, String tag) {
      // A fragment that is already added ignores further show calls, so repeated calls do not
      // queue extra tasks.
      if(!this.isAdded()) {
         this.fragmentManager = manager;
         this.tag = tag;
         this.shownAtMillis = System.currentTimeMillis();
         this.shownAtMillis = Long.MAX_VALUE;
         (new Handler()).postDelayed(new TaskDispatcher(this, 5), 450L);
      }
   }

   @Override
   public final void onStart() {
      super.onStart();
      ProgressBar pb = (ProgressBar)this.getDialog().findViewById(ViewIds.progress);

      if(this.getDialog().getWindow() != null) {
         float factor = this.getResources().getDisplayMetrics().density;
         // The side is 80 dp in pixels, for example density 2.75 gives 220 px for both width and
         // height.
         int size = (int)(80.0F * factor);
         this.getDialog().getWindow().setLayout(size, size);
         // Color 0 is fully transparent, so only the inflated layout is visible. If the window is
         // null, the size is left unchanged.
         this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
      }

   }
}
