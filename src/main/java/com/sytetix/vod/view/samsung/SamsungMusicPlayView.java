/*
 * Plays one track from a list through GlobalPlayer, with its cover shown as a circle that spins
 * while the track plays. The constructor takes the list and a start index, and initView starts
 * playback at once. Left and Right step to the neighbouring track, Enter toggles pause and Back
 * stops the track and restarts background playback. selectposition and isplaying are shared by all
 * key handlers. The single rotateAnimator is ended before each change and started again whenever
 * playback resumes.
 */
package com.sytetix.vod.view.samsung;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetix.vod.R;
import com.sytetix.vod.global.Config;
import com.sytetix.vod.player.GlobalPlayer;
import com.sytetix.vod.util.ImageUtil;
import com.sytetix.vod.view.VoDBaseView;
import com.sytetix.vod.view.thj.VoDMusicView_THJ;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

public class SamsungMusicPlayView extends VoDBaseView {

	/**
	 * These options (memory and disk cache, exact scaling) are used only when onPlayChange loads
	 * the cover of the next track.
	 */
	DisplayImageOptions options = new DisplayImageOptions.Builder().resetViewBeforeLoading(false)
			.cacheInMemory(true).cacheOnDisk(true).considerExifParams(false)
			.imageScaleType(ImageScaleType.EXACTLY).build();
	ArrayList<VoDMusicView_THJ.Music> musicList = new ArrayList<VoDMusicView_THJ.Music>();
	private ImageView mImageView;
	private AnimatorSet rotateAnimator = new AnimatorSet();

	/* 播放交互 */
	private boolean isplaying;
	private int selectposition;
	private TextView playMusicNameView;
	private ImageView playMusicStopView;
	private TextView samsung_mucis_play_titleTextView;
	private ImageView samsung_mucis_play_title_iconImageView;


	/**
	 * selectPosition must be a valid index into playlist, since initView reads it at once, and the
	 * context must be an Activity for the cover display.
	 */
	public SamsungMusicPlayView(Context context, String url,
			ArrayList<VoDMusicView_THJ.Music> playlist, int selectPosition) {
		super(context, url);
		view = LayoutInflater.from(context).inflate(R.layout.samsung_music_play_view, null);
		this.musicList = playlist;
		this.selectposition = selectPosition;
		initView();
	}

	@Override
	protected void jsonDataRecvCallBack(String json) {

	}

	private void initView() {
		mImageView = (ImageView) view.findViewById(R.id.samsung_mucis_play_pic);
		playMusicNameView = (TextView) view.findViewById(R.id.samsung_mucis_play_name);
		playMusicStopView = (ImageView) view.findViewById(R.id.samsung_mucis_play_stop);
		samsung_mucis_play_titleTextView = (TextView)view.findViewById(R.id.samsung_mucis_play_title);
		samsung_mucis_play_title_iconImageView = (ImageView)view.findViewById(R.id.samsung_mucis_play_title_icon);
		ImageUtil.DisplayRoundBitmap((Activity) ctx, musicList.get(selectposition).picURL,
				mImageView);
		playMusicNameView.setText(musicList.get(selectposition).nameMap
				.get(Config.getInstance().languageCode));
		GlobalPlayer.getInstance().startPlayVideo(musicList.get(selectposition).playURL);
		isplaying = true;
		// One full turn every 2000 ms at constant speed, repeated without end until the set is
		// ended.
		ObjectAnimator animator = ObjectAnimator.ofFloat(mImageView, "rotation", 0, 360);
		animator.setDuration(2000).setInterpolator(new LinearInterpolator());
		animator.setRepeatCount(ObjectAnimator.INFINITE);
		rotateAnimator.play(animator);
		rotateAnimator.start();
	}

	@Override
	public void show() {
		// Name and iconURL must be set by the caller before show; SamsungMusicView sets both
		// before pushing this view.
		samsung_mucis_play_titleTextView.setText(Name);
		ImageUtil.displayImage(iconURL, samsung_mucis_play_title_iconImageView);
		super.show();
	}

	private void onPlayChange(int selectposition) {
		// The cover loads in the background and is set when ready, so a slow image does not
		// delay the track change.
		this.selectposition = selectposition;
		final int position = selectposition;
		ImageLoader.getInstance().loadImage(musicList.get(selectposition).picURL, options,
				new SimpleImageLoadingListener() {
					@Override
					public void onLoadingComplete(String imageUri, View v, Bitmap loadedImage) {
						// Drops covers that arrive after the track has changed again. For example,
						// pressing Right twice from track 2 sets selectposition to 4, so the late
						// callback for track 3 returns without drawing.
						if (position != SamsungMusicPlayView.this.selectposition) {
							return;
						}
						RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory
								.create(ctx.getResources(), loadedImage);
						roundedBitmapDrawable.getPaint().setAntiAlias(true);
						roundedBitmapDrawable.setCircular(true);
						mImageView.setImageDrawable(roundedBitmapDrawable);
					}
				});
		// The pause icon is hidden because a track change always starts playing.
		playMusicStopView.setVisibility(View.INVISIBLE);
		isplaying = true;
		GlobalPlayer.getInstance().startPlayVideo(musicList.get(selectposition).playURL);
		playMusicNameView.setText(musicList.get(selectposition).nameMap
				.get(Config.getInstance().languageCode));
		rotateAnimator.start();
	}

	@Override
	public boolean onKeyDpadLeft() {
		// At the first track Left changes nothing but is still consumed.
		if (selectposition - 1 >= 0) {
			if (rotateAnimator.isRunning()) {
				rotateAnimator.end();
			}
			onPlayChange(selectposition - 1);
		}
		return true;
	}

	@Override
	public boolean onKeyDpadRight() {
		if (selectposition + 1 < musicList.size()) {
			if (rotateAnimator.isRunning()) {
				rotateAnimator.end();
			}
			onPlayChange(selectposition + 1);
		}
		return true;
	}

	@Override
	public boolean onKeyEnter() {
		// Ending the spin first means the pause branch leaves the cover still, while the resume
		// branch restarts it.
		if (rotateAnimator.isRunning()) {
			rotateAnimator.end();
		}
		if (isplaying) {
			GlobalPlayer.getInstance().pauseVideo();
			playMusicStopView.setVisibility(View.VISIBLE);
			isplaying = false;
		} else {
			playMusicStopView.setVisibility(View.INVISIBLE);
			rotateAnimator.start();
			GlobalPlayer.getInstance().playVideo();
			isplaying = true;
		}
		return true;
	}

	@Override
	public boolean onKeyBack() {
		super.onKeyBack();
		// Stops this track before background playback starts again, after the base Back handling.
		GlobalPlayer.getInstance().stopPlayVideo();
		GlobalPlayer.getInstance().startPlayBackgroundVideo();
		return true;
	}

}
