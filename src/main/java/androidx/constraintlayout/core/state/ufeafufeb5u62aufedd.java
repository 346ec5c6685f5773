package androidx.constraintlayout.core.state;

import android.view.View;

import com.app.base.OnItemClickListener;

/**
 * The app's merged lambdas (an R8 lambda group): case 13 is the app-update list's item click.
 */
public class ufeafufeb5u62aufedd implements OnItemClickListener {

    public final int type;

    public ufeafufeb5u62aufedd(int type) {
        this.type = type;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
    }
}
