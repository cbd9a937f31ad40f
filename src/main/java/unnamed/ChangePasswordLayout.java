package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.prirelio.client1526665.ChangePasswordActivity;
import cn.prirelio.client1526665.R;

/**
 * Change-password screen. It binds the shared title bar and menu, then hands the two password
 * fields to the OK button.
 */
public final class ChangePasswordLayout extends RelativeLayout {
    final ChangePasswordActivity activity;

    public ChangePasswordLayout(ChangePasswordActivity changePasswordActivity, Context context) {
        super(context);
        this.activity = changePasswordActivity;
        // Inflated first, because every findViewById below looks up views in this tree.
        inflate(context, R.layout.changepassword, this);
        this.activity.initView();
        this.activity.leftLayout.setVisibility(View.VISIBLE);
        this.activity.titlebar.setVisibility(View.VISIBLE);
        this.activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back));
        this.activity.btn_left.setOnClickListener(new ChangePasswordBackListener(this, this.activity));
        this.activity.btn_menu.setOnClickListener(new ChangePasswordMenuListener(this, this.activity));
        this.activity.titlebar.setOnTouchListener(new ChangePasswordTitleTouchListener(this, this.activity));
        // Touching the title bar or the body closes the menu, which keeps it from staying open
        // over the form.
        setOnTouchListener(new ChangePasswordLayoutTouchListener(this, this.activity));
        this.activity.menuBar.setlistAdapter(this.activity, null);
        this.activity.titleText.setText(getResources().getString(R.string.mnulblchangepassword));
        // The fields themselves are passed on, not their text. The submit task reads them only
        // when OK is clicked.
        EditText editText = (EditText) findViewById(R.id.txtOldPsw);
        EditText editText2 = (EditText) findViewById(R.id.txtNewPsw);
        ((TextView) findViewById(R.id.cmdok)).setOnClickListener(new PasswordSubmitListener(this, this.activity, editText, editText2));
    }
}
