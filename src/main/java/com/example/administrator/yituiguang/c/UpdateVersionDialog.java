/*
 * An update prompt that shows release notes and the new version number, with confirm wired to
 * UpdateConfirmListener and cancel to UpdateCancelListener. Those listeners read context back from
 * this instance, which is why it is package-visible. Confirm relies on the context being a
 * FooterPageActivity.
 */
package com.example.administrator.yituiguang.c;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;

public class UpdateVersionDialog extends Dialog {

    Context context = null;
    String content;
    String version;
    private TextView confirmButton;
    private TextView cancelButton;
    private TextView contentText;
    private TextView versionText;

    public UpdateVersionDialog(Context context, String content, String version) {
        super(context, R.style.WinDialog);
        this.context = context;
        this.content = content;
        this.version = version;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_version_dialog);
        contentText = (TextView)findViewById(R.id.contentview);
        versionText = (TextView)findViewById(R.id.version_num);
        confirmButton = (TextView) findViewById(R.id.btn_dialog_confirm);
        cancelButton = (TextView)findViewById(R.id.btn_dialog_cancel);
        contentText.setText(content);
        // The version is shown after the prefix "新版本" (new version); a null version prints as
        // "null".
        versionText.setText("新版本"+version);
        confirmButton.setOnClickListener(new UpdateConfirmListener(this));
        cancelButton.setOnClickListener(new UpdateCancelListener(this));
    }
}
