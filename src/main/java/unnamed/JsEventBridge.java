/*
 * Object with no members, exposed to page scripts as the JavaScript interface.
 */
package unnamed;

import cn.prirelio.client1526665.ContentShowActivity;

final class JsEventBridge
{
    JsEventBridge(ContentShowLayout layout, ContentShowActivity contentshowactivity)
    {
    }
}
