// Stand-in for the rate-this-app dialog library: a plain message with a Close button (written from this app's callers).
package c.c.a;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a fixed rating message with a Close button that dismisses the dialog; the builder argument
 * goes unread.
 */
public class i extends Dialog {
    public i(Context context, a_2 builder) {
        super(context);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(context);
        message.setText("Enjoying the app? Please rate it on the store.");
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(view -> dismiss());
        box.addView(message);
        box.addView(close);
        setContentView(box);
    }

    public static class a_2 {
        public Context a;
        public int v;
        public a_3 t;

        public a_2(Context context) { a = context; }

        public interface a_3 { void a(String s); }
    }
}
