/*
 * Holds a playback-rate list row whose root view is itself the TextView. bind casts the given view
 * and stores it both as the root and as tvPlaybackRate. The inflate overloads inflate the
 * playback_rate_item layout and pass the result to bind.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltenor.vanilla.radioapp.R;

public final
class PlaybackRateItemBinding
implements ViewBinding {

	private final TextView rootView;

	public final TextView tvPlaybackRate;

	private PlaybackRateItemBinding ( TextView rootView , TextView tvPlaybackRate ) {
		this.rootView = rootView;
		this.tvPlaybackRate = tvPlaybackRate;
	}

	@Override
	@NonNull
	public TextView getRoot ( ) {
		return rootView;
	}

	@NonNull
	public static PlaybackRateItemBinding inflate ( @NonNull LayoutInflater inflater ) {
		return inflate ( inflater , null , false );
	}

	@NonNull
	public static PlaybackRateItemBinding inflate (
		@NonNull    LayoutInflater inflater ,
		    @Nullable ViewGroup parent
			    ,
		 boolean attachToParent
	) {
		// Inflating with attachToRoot false and then adding the view by hand keeps the inflated
		// TextView as the returned root. parent must be non-null when attachToParent is true.
		View root = inflater.inflate ( R.layout.playback_rate_item , parent , false );
		if ( attachToParent ) {
			parent.addView ( root );
		}
		return bind ( root );
	}

	@NonNull
	public static PlaybackRateItemBinding bind ( @NonNull View rootView ) {
		if ( rootView == null ) {
			throw new NullPointerException ( "rootView" );
		}

		// No child lookup is needed, because the layout's root is its only view, so the same
		// object fills both fields.
		TextView tvPlaybackRate = ( TextView ) rootView;

		return new PlaybackRateItemBinding ( ( TextView ) rootView , tvPlaybackRate );
	}
}
