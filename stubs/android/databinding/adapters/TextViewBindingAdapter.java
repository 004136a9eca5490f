// Stand-in for the Android data binding adapters (com.android.databinding:adapters 3.1): android:text binding.
package android.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(text, view.getText())) view.setText(text);
    }
}
