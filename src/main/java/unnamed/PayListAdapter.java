/*
 * Adapts the activity's payment list to a list view: each row is inflated from paylist_item, gets
 * a logo chosen by the item's type and the item's name as its label, and a PayItemClickListener
 * bound to its position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.prirelio.client1526665.PaylistActivity;
import cn.prirelio.client1526665.R;

import java.util.ArrayList;

  /**
   * 支付列表数据适配器。提供往支付列表中添加数据项的方法。
   */
  public final class PayListAdapter extends BaseAdapter {
    final PaylistActivity activity;
    ArrayList items;
    Context context;
    private LayoutInflater inflater;
    
    public PayListAdapter(PaylistActivity activity, Context context) {
      this.activity = activity;
      // Holds the activity's own list object, so changes the activity makes to that list are seen
      // here.
      this.items = activity.items;
      this.context = context;
      this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    public final int getCount() {
      return items.size();
    }
    
    public final Object getItem(int position) {
      return items.get(position);
    }

    public final long getItemId(int position) {
      // The position doubles as the id, so ids only stay stable while the list order is unchanged.
      return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
      View view = inflater.inflate(R.layout.paylist_item, null);
      ImageView logo = (ImageView) view.findViewById(R.id.paylogo);
      TextView name = (TextView) view.findViewById(R.id.paytitle);
      // The drawable is found by name: an item of type 1 looks up paylogo_1 in this package's
      // drawables, and getIdentifier returns 0 if no such drawable exists.
      String uri = "paylogo_" + ((PayItem)items.get(position)).type;
      int imageResource = activity.getResources().getIdentifier(uri, "drawable", activity.getPackageName());
      logo.setImageResource(imageResource);
      name.setText(((PayItem)items.get(position)).name);
      view.setOnClickListener(new PayItemClickListener(this, position));
      return view;
    }
  }
