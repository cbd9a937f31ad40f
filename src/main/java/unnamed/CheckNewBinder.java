/*
 * A Binder with no members of its own; the constructor argument is not kept.
 */
package unnamed;

import android.os.Binder;

import cn.prirelio.client1526665.CheckNewService;

public final class CheckNewBinder extends Binder {
	
    public CheckNewBinder(final CheckNewService outer) {}
	
}
