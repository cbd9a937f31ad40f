/*
 * Launches the system camera so the shot is written to a fixed file under the app's external data
 * folder, or shows a dialog naming the storage state when external storage is not mounted. The
 * result comes back to the activity under request code 1.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import cn.prirelio.client1526665.ActionActivity;
import cn.prirelio.client1526665.MyApplication;
import cn.prirelio.client1526665.R;

import java.io.File;
import java.io.IOException;

public final class CameraClickListener
	implements View.OnClickListener
{
	private ActionActivity activity;
	public CameraClickListener(ActionActivity activity)
	{
		this.activity = activity;
	}
	public final void onClick(View view)
	{
		String state = Environment.getExternalStorageState();
		// "mounted" is the value Environment.MEDIA_MOUNTED holds; any other state falls through to
		// the dialog.
		if (state.equals("mounted"))
		{
			String photoPath = Environment.getExternalStorageDirectory().getPath() + File.separatorChar + "Android/data/" + activity.getPackageName() + "/files/camera.jpg";
			File file = null;

			try
			{
				file = new File(photoPath);
				// The parent folders and an empty file are made only on first use; later shots
				// reuse the same path.
				if (!file.exists())
				{
					file.getParentFile().mkdirs();
					file.createNewFile();
				}
			}catch (IOException e){
				if (MyApplication.instance.getString(R.string.debug_log).equals("1")){
					Log.e("AppDebug", "Could not create file.", e);
				}
			}
			ApiClient.log("AppDebug", photoPath);
			Uri uri = Uri.fromFile(file);

			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra("output", uri);
			activity.startActivityForResult(intent, 1);
			return;
		}
		new AlertDialog.Builder(activity).setMessage(activity.getString(R.string.no_sdcard_state) + state).setCancelable(true).create().show();
	}
}
