/*
 * Shows one image, loaded from the `url` fragment argument, and plays a 3.5-second fade-in-scale
 * animation on it when the view is created. `startAnimation` replays that same animation. The
 * fade-in and fade-out animations are loaded but never started here.
 */
package com.jalvilio.app.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.ab.image.AbImageLoader;
import com.jalvilio.app.R;

/**
* 启动页面
*/
public class RewardLauncherFragment extends LauncherBaseFragment{
	
		private Bitmap goldBitmap;

	//界面View
    private ImageView iv_receive_apicture;
	    
	    //动画
	    private Animation mFadeIn;
	    private Animation mFadeInScale;
	    private Animation mFadeOut;
	    
	    private boolean started = false;
	    	    
	    private AbImageLoader abImageLoader;
	    
	    
	    
	   

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			
			View rooView  = inflater.inflate(R.layout.fragment_reward_launcher, null);
			
			abImageLoader = new AbImageLoader(getActivity());
			
			Bundle bundle = getArguments();
			// `getArguments` must return a bundle holding a "url" string; if no arguments were
			// set, `bundle.get` throws `NullPointerException`.
			String url = (String) bundle.get("url");
			
	        // Must run before `startAnimation` on the image, which uses `mFadeInScale`.
	        initAnim();
			//获取可操作的View
			iv_receive_apicture = (ImageView) rooView.findViewById(R.id.iv_receive_apicture);
			
			abImageLoader.display(iv_receive_apicture, url);
			
			iv_receive_apicture.startAnimation(mFadeInScale);
			return rooView;
		}
		
		//动画的初始化设置
		private void initAnim() {

			mFadeIn = AnimationUtils.loadAnimation(getActivity(),
					R.anim.welcome_fade_in);
			mFadeIn.setDuration(1000);

			mFadeInScale = AnimationUtils.loadAnimation(getActivity(),
					R.anim.welcome_fade_in_scale);
			// This duration replaces whatever duration the `R.anim.welcome_fade_in_scale` resource
			// declares.
			mFadeInScale.setDuration(3500);

			mFadeOut = AnimationUtils.loadAnimation(getActivity(),
					R.anim.welcome_fade_out);
			mFadeOut.setDuration(1000);
		
		}
		

		
		@Override
		public void startAnimation() {
			// Works only after `onCreateView` has run, because the image view and animation are
			// assigned there.
			iv_receive_apicture.startAnimation(mFadeInScale);
			
		}

}
