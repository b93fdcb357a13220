/*
 * Feeds the templates list of an AdTemplateList screen into a list view, with one row per template
 * showing its name and creation date. Each row is reused through a view holder kept in the row's
 * tag.
 */
package com.example.administrator.yituiguang.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.entity.AdTemplate;

class AdTemplateListAdapter extends BaseAdapter {

	private final AdTemplateList list;

	AdTemplateListAdapter(AdTemplateList list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.templates.size();
	}

	@Override
	public Object getItem(int position) {
		return list.templates.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions serve as ids, so an id is only tied to a template while the list stays
		// unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AdTemplateViewHolder holder = null;
		// A new row is inflated only when no recycled view is offered. Otherwise the holder saved
		// in the view's tag supplies both text views without another findViewById.
		if (convertView == null) {
			holder = new AdTemplateViewHolder();
			convertView = LayoutInflater.from(list).inflate(R.layout.adtemplate_item, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.name);
			holder.dataView = (TextView) convertView.findViewById(R.id.data);
			convertView.setTag(holder);
		} else {
			holder = (AdTemplateViewHolder) convertView.getTag();
		}

		// getItem reads straight from list.templates, so position must be below its current size.
		AdTemplate template = (AdTemplate) getItem(position);
		holder.nameView.setText(template.getTemplate_name());
		holder.dataView.setText("创建时间：" + template.getEstablish_date());
		return convertView;
	}

	class AdTemplateViewHolder {
		public TextView nameView;
		public TextView dataView;
	}
}
