/*
 * Builds a TimePickerDialog from the hour, minute and 24-hour flag stored in the fragment's
 * arguments, and reports the chosen time to the host activity.
 */
package net.garvotec.android.apps.reborn.utils;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimePickingDialogFragment extends DialogFragment {

    private static final Logger LOG = LoggerFactory.getLogger(TimePickingDialogFragment.class);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments must have been set before the dialog is created. Missing keys default to 00:00
        // in 24-hour mode.
        int hour = getArguments().getInt("bundle_hour", 0);
        int minute = getArguments().getInt("bundle_minute", 0);
        boolean is24Hours = getArguments().getBoolean("bundle_24_hours", true);
        LOG.debug("Invoking TimePickingDialog with args {},{},{}", hour, minute, is24Hours);
        // The host activity is cast to the time-set listener, so an activity that does not
        // implement it causes a ClassCastException.
        return new TimePickerDialog(getActivity(), (TimePickerDialog.OnTimeSetListener) getActivity(), hour, minute, is24Hours);
    }

    @Override
    public void onDestroyView() {
        // For a retained fragment, clearing the dismiss listener stops the dialog being torn down
        // with the view from being treated as a dismissal that removes the fragment.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setOnDismissListener(null);
        }
        super.onDestroyView();
    }

}
