/*
 * Glide target that sends a loaded bitmap to one of three screens, chosen by type. Type 0 starts
 * an auto transition on a welfare screen's root and posts the bitmap to that activity's UI thread.
 * Type 1 and any other value set the background image of one of two music screens. The which
 * object is cast according to type, so type must match what which holds.
 */
package com.app.main;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.music.activity.MusicActivity;
import com.app.music2.activity.Music2Activity;
import com.app.zhukjr22a.databinding.ActivityBuyerWeifareBinding;
import com.app.zhukjr22a.databinding.ActivityMusic2Binding;
import com.app.zhukjr22a.databinding.ActivityMusicBinding;
import com.bumptech.glide.request.target.ImageViewTarget;

import music.MusicHolder;

public final class BitmapImageTarget extends ImageViewTarget<Bitmap> {

    public final Object which;
    public final int type;


    public BitmapImageTarget(Object which, AppCompatImageView imageView, int type) {
        super(imageView);
        this.type = type;
        this.which = which;
    }

    @Override
    protected final void setResource(Bitmap resource) {

        switch (type) {
            case 0:
                // Only this case skips a null bitmap; the other cases pass the resource straight
                // to setImageBitmap.
                if (resource !=null){
                    BuyerWelfareRef holder = (BuyerWelfareRef) which;
                    // The transition begins before the task is posted, so the layout change it
                    // brings about can be animated. The task receives code 7, this target and the
                    // bitmap.
                    TransitionManager.beginDelayedTransition(((ActivityBuyerWeifareBinding)(((BuyerWelfareActivity)holder.activity).binding)).getRoot(), new AutoTransition());
                    ((BuyerWelfareActivity)holder.activity).runOnUiThread(new androidx.constraintlayout.motion.widget.LambdaValueTask(7,this,resource));
                }
                break;
            case 1:
                ((ActivityMusicBinding) ((MusicActivity) (((MusicHolder) (which)).activity)).binding).imageBack.setImageBitmap(resource);
                break;
            default:
                ((ActivityMusic2Binding) ((Music2Activity) (((MusicHolder) (which)).activity)).binding).imageBack.setImageBitmap(resource);
                break;
        }


    }
}
