package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the names of a dropdown's NameValuePair entries.
 */
public final class NameValuePairAdapter extends ArrayAdapter<String> {
    public NameValuePairAdapter(Context context, List values) {
        super(context, android.R.layout.simple_spinner_item, names(values));
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    private static List<String> names(List values) {
        List<String> names = new ArrayList<>();
        for (Object value : values) {
            names.add(((NameValuePair) value).getName());
        }
        return names;
    }
}
