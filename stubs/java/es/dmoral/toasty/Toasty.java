// Stand-in for the Toasty library (com.github.GrenderG:Toasty), which no registry here serves:
// its styled toasts are plain Toasts.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {
    public static Toast warning(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
