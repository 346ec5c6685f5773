package androidx.constraintlayout.core.state;

import android.content.Intent;
import android.view.View;

import com.app.main.BrowserActivity;

import com.app.base.OnItemClickListener;

import java.util.HashMap;

/**
 * The app's merged lambdas (an R8 lambda group): case 13 is the app-update list's item click.
 */
public class LambdaItemClickListener implements OnItemClickListener {

    public final int type;

    public LambdaItemClickListener(int type) {
        this.type = type;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Only type 13 acts. Any other type makes the click do nothing.
        switch (type) {
            case 13:
                // 在浏览器里看这条更新
                HashMap<String, Object> post = (HashMap<String, Object>) item;
                // String.valueOf turns a missing "url" or "name" into the text "null" instead of
                // throwing.
                view.getContext().startActivity(new Intent(view.getContext(), BrowserActivity.class)
                        .putExtra("网址", String.valueOf(post.get("url"))).putExtra("标题", String.valueOf(post.get("name"))));
                break;
        }
    }
}
