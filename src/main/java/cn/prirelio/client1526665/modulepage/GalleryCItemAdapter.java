/*
 * Supplies carousel item views from a list of ModuleItem entries. The constructor fixes one image
 * width and height for all items, based on the screen width, the column count and the style type.
 * getView builds an item view only when none is recycled: it sizes the image and caption there and
 * stores a holder in the view's tag. On every call it then picks an image URL and a caption for
 * the position. The dot gallery type never shows a caption, and the other types follow the style's
 * hideText flag. Images load through the page layout's downloader, with its gray bitmap as the
 * placeholder.
 */
package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.prirelio.client1526665.R;

import unnamed.ApiClient;
import unnamed.ModuleItem;
import unnamed.ModuleStyle;

class GalleryCItemAdapter extends BaseAdapter {
    /**
     * These are the gallery kinds. Only GALLERYTYPE_DOT changes behavior here, by hiding the
     * caption; the other three are handled alike.
     */
    public static final int GALLERYTYPE_NORMAL = 0;
    public static final int GALLERYTYPE_AUTO = 1;
    public static final int GALLERYTYPE_DOT = 2;
    public static final int GALLERYTYPE_NEW = 3;
    final ModulePageLayout layout;
    private ArrayList mData;
    private Context context;
    private int galleryType = GALLERYTYPE_NORMAL;
    private LayoutInflater mInflater;
    private ModuleStyle moduleStyle;

    private int imageWidth;
    private int imageHeight;

    GalleryCItemAdapter(ModulePageLayout layout, Context context, ArrayList mData,
                        int galleryType, ModuleStyle moduleStyle) {
        this.layout = layout;
        this.mData = mData;
        this.context = context;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.moduleStyle = moduleStyle;
        // Columns split the screen width evenly, so a 1080 px screen with 3 columns gives 360 px.
        // Zero or fewer columns give one full-width image.
        if (moduleStyle.columns > 0) {
            imageWidth = layout.screenWidth / moduleStyle.columns;
        } else
            imageWidth = layout.screenWidth;

        // The style type picks the height-to-width ratio. With a 360 px width, types 0 and 5 give
        // 360*1000/1618 = 222, type 1 gives 360, type 2 and unknown types give 270, type 3 gives
        // 180, type 4 gives 202, type 6 gives 60 and type 7 gives 120.
        switch (moduleStyle.styleType) {
            case 0:
            case 5:
                imageHeight = (imageWidth * 1000 / 1618);
                break;
            case 1:
                imageHeight = imageWidth;
                break;
            case 2:
                imageHeight = (imageWidth * 3 / 4);
                break;
            case 3:
                imageHeight = (imageWidth / 2);
                break;
            case 4:
                imageHeight = (imageWidth * 9 / 16);
                break;
            case 6:
                imageHeight = (imageWidth / 6);
                break;
            case 7:
                imageHeight = (imageWidth / 3);
                break;
            default:
                imageHeight = (imageWidth * 3 / 4);
                break;
        }

        this.galleryType = galleryType;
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

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        GalleryCItemViewHolder holder;
        String imageUrl = "";
        ModuleItem item = (ModuleItem) mData.get(position);
        // Sizes and caption visibility set in this branch stay on the view when it is recycled for
        // other positions. Only the holder is read back from the tag.
        if (convertView == null) {
            holder = new GalleryCItemViewHolder(this);
            convertView = mInflater.inflate(R.layout.modulepage_carousels_item,
                    null);
            holder.image = (ImageView) convertView.findViewById(R.id.iv);
            holder.image.getLayoutParams().width = imageWidth;
            holder.image.getLayoutParams().height = imageHeight;

            holder.text = (TextView) convertView.findViewById(R.id.tv);
            switch (galleryType) {
                case GALLERYTYPE_NORMAL:
                case GALLERYTYPE_AUTO:
                case GALLERYTYPE_NEW:
                    if (!moduleStyle.hideText) {
                        holder.text.setVisibility(View.VISIBLE);
                        holder.text.getLayoutParams().width = imageWidth;
                    } else
                        holder.text.setVisibility(View.GONE);
                    break;
                case GALLERYTYPE_DOT:
                    holder.text.setVisibility(View.GONE);
                    break;// 没有文字显示
            }
            convertView.setTag(holder);
        } else {
            holder = (GalleryCItemViewHolder) convertView.getTag();
        }
        // For a type-2 item with detail, a non-empty imageUrl wins. Otherwise the detail link's
        // URL is used when a link exists, and the detail name when it does not. An empty fallback
        // leaves imageUrl empty.
        if (item.info.type == 2
                && item.info.detail != null) {
            if (item.imageUrl.equals("")) {
                if (item.info.detail.link != null) {
                    if (!item.info.detail.link.url.equals(""))
                        imageUrl = item.info.detail.link.url;
                } else if (!item.info.detail.name.equals(""))
                    imageUrl = item.info.detail.name;
            } else
                imageUrl = item.imageUrl;
        } else
            imageUrl = item.imageUrl;

        // No image is requested when no URL was found; the view shows the placeholder instead of
        // its previous image, and a load still under way for it is dropped.
        if (!imageUrl.equals("")) {
            // Requests the image at the computed width and height and shows the gray bitmap until
            // it arrives.
            layout.imageDownloader.display(context, ApiClient.buildImageUrl(context, imageUrl, imageWidth, imageHeight), holder.image,
                    layout.graybmp, 0, 0, null, 0);
        } else {
            holder.image.setTag(null);
            holder.image.setImageBitmap(layout.graybmp);
        }// 没有加载loading和失败提示

        // Every type that shows text (all but the dot type) updates it per item.
        if (galleryType != GALLERYTYPE_DOT && !moduleStyle.hideText) {
            // An empty text hides the caption, so a recycled view does not keep the previous
            // item's text visible.
            if (!item.text.equals("")) {
                holder.text.setVisibility(View.VISIBLE);
                holder.text.setText(Html.fromHtml(item.text));
            } else
                holder.text.setVisibility(View.GONE);
        }

        return convertView;
    }

}
