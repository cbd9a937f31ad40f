/*
 * Fills a list with ModuleItem rows in four layouts. getItemViewType picks a layout for each item,
 * and getView inflates that layout only when no recycled view is given, keeping its child views in
 * a holder stored as the view tag. Every row then gets the page's background from setBGColor, plus
 * touch and click listeners bound to its position and item. Images go through the page's shared
 * downloader and placeholder; image hides any view whose URL is empty.
 */
package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.prirelio.client1526665.R;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.ModuleItem;
import unnamed.ModuleStyle;

/**
 * Rows of the weibo wall: a weibo post (an item with weibo), a taobao product (info type 3), a
 * forum post (info type 4) or a default row.
 */
class WeiboWallAdapter extends BaseAdapter {
	/**
	 * getItemViewType returns these values, and they must stay within 0..getViewTypeCount()-1
	 * because the list uses them to pick a recycling pool.
	 */
	static final int WEIBO = 0, TAOBAO = 1, FORUM = 2, DEFAULT = 3;
	final ModulePageLayout layout;
	Context context;
	ModuleStyle moduleStyle;
	private ArrayList mData;
	private LayoutInflater mInflater;

	WeiboWallAdapter(ModulePageLayout layout, Context context, ArrayList data, ModuleStyle moduleStyle) {
		this.layout = layout;
		this.context = context;
		this.mData = data;
		this.moduleStyle = moduleStyle;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Must equal the number of type constants. A recycled convertView is handed back only for
		// the same type, which keeps the holder casts in getView valid.
		return 4;
	}

	@Override
	public int getItemViewType(int position) {
		ModuleItem item = (ModuleItem) mData.get(position);
		// A weibo post wins over the info type. Otherwise info type 3 is a taobao row, 4 a forum
		// row, and any other type the default row; item.info must be non-null for every item
		// without a weibo.
		if (item.weibo != null)
			return WEIBO;
		return item.info.type == 3 ? TAOBAO : item.info.type == 4 ? FORUM : DEFAULT;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ModuleItem item = (ModuleItem) mData.get(position);
		switch (getItemViewType(position)) {
		case WEIBO: {
			WeiboViewHolder holder;
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.weibo_wall_weibo, null);
				holder = new WeiboViewHolder(this);
				holder.Avatar = (ImageView) convertView.findViewById(R.id.weibo_avatar);
				holder.Picture = (ImageView) convertView.findViewById(R.id.weibo_picture);
				holder.Name = (TextView) convertView.findViewById(R.id.weibo_name);
				holder.Content = (TextView) convertView.findViewById(R.id.weibo_content);
				holder.CreateTime = (TextView) convertView.findViewById(R.id.weibo_time);
				holder.ForwardNumber = (TextView) convertView.findViewById(R.id.weibo_forward);
				holder.CommentNumber = (TextView) convertView.findViewById(R.id.weibo_comment);
				holder.reTweetName = (TextView) convertView.findViewById(R.id.retweet_name);
				holder.reTweetContent = (TextView) convertView.findViewById(R.id.retweet_content);
				holder.reTweetPicture = (ImageView) convertView.findViewById(R.id.retweet_picture);
				holder.reTweetlayout = (RelativeLayout) convertView.findViewById(R.id.retweet_layout);
				convertView.setTag(holder);
			} else
				holder = (WeiboViewHolder) convertView.getTag();
			// The main fields are filled from the original post only, so item.weibo.original must
			// be non-null.
			ModuleItem.Post post = item.weibo.original;
			image(holder.Avatar, post.avatarUrl);
			holder.Name.setText(post.name);
			holder.Content.setText(Html.fromHtml(post.content));
			holder.CreateTime.setText(post.createTime);
			// Counts are formatted through string resources, with the number passed as the
			// argument.
			holder.ForwardNumber.setText(context.getString(R.string.forward_count, post.forwardNumber));
			holder.CommentNumber.setText(context.getString(R.string.comment_count, post.commentNumber));
			picture(holder.Picture, post, new WeiboOriginalPictureClickListener(this, item));
			ModuleItem.Post reTweet = item.weibo.reTweet;
			// Visibility is set on every bind, not only on inflation, because a recycled row may
			// have shown a retweet for an earlier item.
			holder.reTweetlayout.setVisibility(reTweet == null ? View.GONE : View.VISIBLE);
			// With no retweet, the retweet name, text and picture keep old values but stay hidden
			// inside the gone layout.
			if (reTweet != null) {
				holder.reTweetName.setText(reTweet.name);
				holder.reTweetContent.setText(Html.fromHtml(reTweet.content));
				picture(holder.reTweetPicture, reTweet, new WeiboRetweetPictureClickListener(this, item));
			}
			break;
		}
		case TAOBAO: {
			TaobaoViewHolder holder;
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.weibo_wall_taobao, null);
				holder = new TaobaoViewHolder(this);
				holder.title = (TextView) convertView.findViewById(R.id.title);
				holder.image = (ImageView) convertView.findViewById(R.id.image);
				holder.summary = (TextView) convertView.findViewById(R.id.summary);
				convertView.setTag(holder);
			} else
				holder = (TaobaoViewHolder) convertView.getTag();
			holder.title.setText(Html.fromHtml(item.title));
			holder.summary.setText(Html.fromHtml(item.summary));
			image(holder.image, item.imageUrl);
			break;
		}
		case FORUM: {
			ForumViewHolder holder;
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.weibo_wall_forum, null);
				holder = new ForumViewHolder(this);
				holder.title = (TextView) convertView.findViewById(R.id.title);
				holder.image = (ImageView) convertView.findViewById(R.id.image);
				holder.content = (TextView) convertView.findViewById(R.id.content_text);
				holder.date = (TextView) convertView.findViewById(R.id.textViewDate);
				convertView.setTag(holder);
			} else
				holder = (ForumViewHolder) convertView.getTag();
			holder.title.setText(Html.fromHtml(item.title));
			holder.content.setText(Html.fromHtml(item.summary));
			holder.date.setText(item.date);
			image(holder.image, item.imageUrl);
			break;
		}
		default: {
			DefaultViewHolder holder;
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.weibo_wall_default, null);
				holder = new DefaultViewHolder(this);
				holder.title = (TextView) convertView.findViewById(R.id.title);
				holder.image = (ImageView) convertView.findViewById(R.id.image);
				convertView.setTag(holder);
			} else
				holder = (DefaultViewHolder) convertView.getTag();
			holder.title.setText(Html.fromHtml(item.title));
			image(holder.image, item.imageUrl);
		}
		}
		// Applied after every branch, so recycled rows of every type get the module's background
		// style again.
		layout.setBGColor(convertView, moduleStyle.backgroundStyle);
		// New listeners are set on every bind so they carry this row's position and item rather
		// than those of the item the recycled view showed before.
		convertView.setOnTouchListener(new WeiboTouchListener(this, position));
		convertView.setOnClickListener(new WeiboItemClickListener(this, item));
		return convertView;
	}

	void image(ImageView view, String url) {
		// An empty URL hides the view so a row without an image takes no space. Visibility is
		// reset on every call because views are reused.
		view.setVisibility(url.equals("") ? View.GONE : View.VISIBLE);
		if (!url.equals(""))
			layout.imageDownloader.display(context, ApiClient.buildImageUrl(context, url, view.getLayoutParams().width), view, layout.graybmp, 0, 0, null, 0);
	}

	void picture(ImageView view, ModuleItem.Post post, View.OnClickListener open) {
		// A post without a picture passes an empty URL, which hides the view; the click listener
		// is attached either way.
		image(view, post.picture == null ? "" : post.picture.url);
		view.setOnClickListener(open);
	}
}
