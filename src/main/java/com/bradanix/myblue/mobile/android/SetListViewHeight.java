/*
 * Sets a ListView's height to the summed height of all its rows, plus dividers and padding. Each
 * method asks the adapter for every row view, measures it with a density-scaled width cap and no
 * height limit, and writes the total into the list's layout params before requesting a new layout.
 * The methods differ only in their width caps and in whether the total is returned.
 */
package com.bradanix.myblue.mobile.android;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Class SetListViewHeight is used to set the list view height by measuring its items.
 */
public class SetListViewHeight {

	public static void setListViewHeightBasedOnItems(ListView listView) {
		ListAdapter listadpt = listView.getAdapter();
		if (listadpt != null) {
			int totalHeight = 0;
			int items = listadpt.getCount();
			View listItem;
			for (int i = 0; i < items; i++) {
				// No recycled view is passed, so the adapter builds a fresh view for each row just
				// for measuring.
				listItem = listadpt.getView(i, null, listView);
				// Above API 24 rows are capped at 410 dp wide, otherwise at 310 dp; at density 2.0
				// that is 820 or 620 px, and a narrower cap can wrap text onto more lines and
				// raise the measured height.
				if(Build.VERSION.SDK_INT>24){
					listItem.measure(View.MeasureSpec.makeMeasureSpec((int) (410 * listView.getResources().getDisplayMetrics().density), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				}else{
					listItem.measure(View.MeasureSpec.makeMeasureSpec((int) (310 * listView.getResources().getDisplayMetrics().density), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				}

				totalHeight += listItem.getMeasuredHeight();

			}
			// Dividers sit only between rows, so n rows add n-1 of them and Math.max stops an
			// empty adapter from subtracting one; e.g. 5 rows of 100 px, 2 px dividers and 8 px
			// top and bottom padding give 500+8+16=524.
			totalHeight += listView.getDividerHeight() * Math.max(items - 1, 0);
			totalHeight += listView.getPaddingTop() + listView.getPaddingBottom();
			ViewGroup.LayoutParams layout = listView.getLayoutParams();
			layout.height = totalHeight;
			listView.setLayoutParams(layout);
			listView.requestLayout();
		}
	}

	public static void setLargeListViewHeight(ListView listView) {
		ListAdapter listadpt = listView.getAdapter();
		if (listadpt != null) {
			int totalHeight = 0;
			int items = listadpt.getCount();
			View listItem;
			for (int i = 0; i < items; i++) {
				listItem = listadpt.getView(i, null, listView);
				// Same steps as the method above, with a 270 dp cap on API 22 exactly and 340 dp
				// on every other level.
				if (Build.VERSION.SDK_INT == 22)
					listItem.measure(View.MeasureSpec.makeMeasureSpec((int) (270 * listView.getResources().getDisplayMetrics().density), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				else
					listItem.measure(View.MeasureSpec.makeMeasureSpec((int) (340 * listView.getResources().getDisplayMetrics().density), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				totalHeight += listItem.getMeasuredHeight();

			}
			totalHeight += listView.getDividerHeight() * Math.max(items - 1, 0);
			totalHeight += listView.getPaddingTop() + listView.getPaddingBottom();
			ViewGroup.LayoutParams layout = listView.getLayoutParams();
			layout.height = totalHeight;
			listView.setLayoutParams(layout);
			listView.requestLayout();
		}
	}

	/**
	 * Returns the computed height; with no adapter it returns 0 and leaves the layout params
	 * unchanged.
	 */
	public static int getListViewHeight(ListView listView) {
		int totalHeight = 0;
		ListAdapter listadpt = listView.getAdapter();
		if (listadpt != null) {

			int items = listadpt.getCount();
			View listItem;
			for (int i = 0; i < items; i++) {
				listItem = listadpt.getView(i, null, listView);
				if (Build.VERSION.SDK_INT == 22)
					listItem.measure(View.MeasureSpec.makeMeasureSpec((int) (270 * listView.getResources().getDisplayMetrics().density), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				else
					listItem.measure(View.MeasureSpec.makeMeasureSpec((int) (310 * listView.getResources().getDisplayMetrics().density), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				totalHeight += listItem.getMeasuredHeight();
			}
			totalHeight += listView.getDividerHeight() * Math.max(items - 1, 0);
			totalHeight += listView.getPaddingTop() + listView.getPaddingBottom();
			ViewGroup.LayoutParams layout = listView.getLayoutParams();
			layout.height = totalHeight;
			listView.setLayoutParams(layout);
			listView.requestLayout();
		}
		return totalHeight;
	}
}
