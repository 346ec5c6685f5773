// Stand-in for the QQ sign-in service (a sign-in service is not rebuilt): it answers at once with
// its one account.
package qq;

import android.app.Activity;

public final class QqSignIn {

    public interface Callback {
        void onSignedIn(String openid, String nickname);
    }

    private QqSignIn() {
    }

    public static void signIn(Activity activity, Callback callback) {
        // The activity is never used. No sign-in screen opens, and the callback runs before signIn
        // returns.
        callback.onSignedIn("STANDIN-OPENID-0001", "工具箱用户");
    }
}
