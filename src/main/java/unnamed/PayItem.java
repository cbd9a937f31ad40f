/*
 * Holds one row of the payment list: a display name and a numeric type that picks its logo and
 * what a tap on it does.
 */
package unnamed;

import cn.prirelio.client1526665.PaylistActivity;

  /**
   * 支付列表中每一条支付的项的数据定义。
   */
  public final class PayItem {
    String name;
    int type;
    
    /**
     * 支付类别、支付类型的构造方法。
     */
    public PayItem(PaylistActivity activity, String name, int type) {
      this.name = name;
      this.type = type;
    }
  }
