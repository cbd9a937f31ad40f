/*
 * Posted by ImgTxtLoadTask through the activity's handler when a loaded page's status reports
 * failure. Its run step hands the activity and that failed status, a ChoiceList, to showFailure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

final class ImgTxtErrorRunnable implements Runnable {
    private ImgTxtLoadTask task;
    private ChoiceList pageData;
    private String message;

    ImgTxtErrorRunnable(ImgTxtLoadTask imgLoadTask, ChoiceList choiceList, String message2) {
        this.task = imgLoadTask;
        this.pageData = choiceList;
        this.message = message2;
    }

    public final void run() {
    	this.task.activity.showFailure(this.task.activity, this.pageData);
        ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> item = new HashMap<String, String>();
        item.put("text", this.message);
        data.add(item);
    }
}
