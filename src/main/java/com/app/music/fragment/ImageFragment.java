/*
 * Fragment whose view holds one image. Callers push a Bitmap into it with setImage, and neither
 * setup hook does any work.
 */
package com.app.music.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.zhukjr22a.databinding.FragmentImageBinding;

public class ImageFragment extends BaseFragment<FragmentImageBinding> {

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentImageBinding binding, FragmentActivity activity) {

    }
	/**
	 * Uses the inherited binding, so call this only once the view is created.
	 */
	public void setImage(Bitmap bitmap){
		binding.image.setImageBitmap(bitmap);
	}

    @Override
    public void lazyLoad() {

    }
}
