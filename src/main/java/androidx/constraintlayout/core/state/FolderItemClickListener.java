package androidx.constraintlayout.core.state;

import android.view.View;

import com.app.base.OnItemClickListener;

/**
 * 蓝奏云文件夹列表的点击
 */
public class FolderItemClickListener implements OnItemClickListener {

    public final int type;
    public final Object owner;

    public FolderItemClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
    }
}
