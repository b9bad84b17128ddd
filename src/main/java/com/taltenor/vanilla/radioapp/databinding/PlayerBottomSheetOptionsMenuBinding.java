/*
 * Wraps the player options bottom sheet: a LinearLayout root that holds a title TextView and a
 * RecyclerView of menu options. The inflate overloads inflate player_bottom_sheet_options_menu and
 * hand the root to bind. bind looks up both children by id and then either returns a binding
 * holding all four references or throws, naming the first id it could not find.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenor.vanilla.radioapp.R;

public final
class PlayerBottomSheetOptionsMenuBinding
implements ViewBinding {

	private final LinearLayout rootView;

	public final LinearLayout llOptionSheet;

	public final RecyclerView rvMenuOptions;

	public final TextView tvTitle;

	private PlayerBottomSheetOptionsMenuBinding (
		LinearLayout rootView ,
		LinearLayout llOptionSheet ,
		RecyclerView rvMenuOptions ,
		TextView tvTitle
	) {
		this.rootView = rootView;
		this.llOptionSheet = llOptionSheet;
		this.rvMenuOptions = rvMenuOptions;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot ( ) {
		return rootView;
	}

	@NonNull
	public static PlayerBottomSheetOptionsMenuBinding inflate (
		@NonNull LayoutInflater inflater
	) {
		return inflate ( inflater , null , false );
	}

	@NonNull
	public static PlayerBottomSheetOptionsMenuBinding inflate (
		@NonNull    LayoutInflater inflater ,
		    @Nullable ViewGroup parent
			    ,
		 boolean attachToParent
	) {
		// Inflating without attaching and calling addView afterward keeps the returned root as the
		// inflated layout; attachToParent set to true requires a non-null parent.
		View root = inflater.inflate ( R.layout.player_bottom_sheet_options_menu , parent , false );
		if ( attachToParent ) {
			parent.addView ( root );
		}
		return bind ( root );
	}

	@NonNull
	public static PlayerBottomSheetOptionsMenuBinding bind ( @NonNull View rootView ) {
		// id holds the last looked-up view id, reported when that view is missing
		int id;
		// Each failed lookup breaks out of this block with id still holding the id just searched,
		// so the code after the block can name it. Reaching the return means both children were
		// found.
		missingId :
		{
			// The root layout doubles as llOptionSheet, so it is cast directly instead of being
			// looked up.
			LinearLayout llOptionSheet = ( LinearLayout ) rootView;

			id = R.id.rvMenuOptions;
			RecyclerView rvMenuOptions = ( RecyclerView ) ViewBindings.findChildViewById ( rootView , id );
			if ( rvMenuOptions == null ) {
				break missingId;
			}

			id = R.id.tvTitle;
			TextView tvTitle = ( TextView ) ViewBindings.findChildViewById ( rootView , id );
			if ( tvTitle == null ) {
				break missingId;
			}

			return new PlayerBottomSheetOptionsMenuBinding (
				( LinearLayout ) rootView ,
				llOptionSheet ,
				rvMenuOptions ,
				tvTitle
			);
		}
		// getResourceName turns the numeric id into its resource name for the exception message.
		String missingId = rootView.getResources ( ).getResourceName ( id );
		throw new NullPointerException ( "Missing required view with ID: ".concat ( missingId ) );
	}
}
