/*
 * A text-entry dialog that shows a title, a prompt and an editable default value. On confirm it
 * copies the typed text into one of the public text fields of a MyProfileActivity, chosen by type.
 * For types 1 to 5 the context must be that activity; the cancel button, and confirm with any
 * other type, only dismiss.
 */
package com.example.administrator.yituiguang.c;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.activity.MyProfileActivity;

/**
 * The dialog is its own click listener for both buttons and tells them apart by view id.
 */
public class EditDialog extends Dialog implements View.OnClickListener {
    private String titleStr;
    private String contentStr;
    private String defaultText;
    private Context context;
    private TextView titleText;
    private TextView contentText;
    private TextView button1Text;
    private TextView button2Text;
    private EditText editText;
    /**
     * Selects the target field on confirm: 1 is userTel, 2 userName, 3 companyName, 4
     * companyUsername and 5 companyUserTel.
     */
    private int type;
    public EditDialog(Context context, String title, String content, String defaultText, int type){
        super(context, R.style.WinDialog);
        this.context = context;
        this.titleStr = title;
        this.contentStr = content;
        this.defaultText = defaultText;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_dialog);
        initViews();
    }

    private void initViews(){
        titleText = (TextView) findViewById(R.id.title_text);
        contentText = (TextView) findViewById(R.id.content_text);
        button1Text = (TextView) findViewById(R.id.button_text1);
        button2Text = (TextView) findViewById(R.id.button_text2);
        editText = (EditText) findViewById(R.id.edit_text);
        // Listeners are attached in onCreate, so the buttons respond only once the dialog has been
        // shown.
        button1Text.setOnClickListener(this);
        button2Text.setOnClickListener(this);
        titleText.setText(titleStr);
        contentText.setText(contentStr);
        // Prefilling with defaultText means that confirming without editing writes defaultText
        // back unchanged.
        editText.setText(defaultText);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The first button dismisses without touching the activity.
            case R.id.button_text1:
                dismiss();
                break;
            case R.id.button_text2:
                // The text is read at the moment confirm is pressed, so an emptied input writes an
                // empty string into the target field.
                switch (type){
                    case 1:
                        ((MyProfileActivity)context).userTel.setText(editText.getText().toString());
                        break;
                    case 2:
                        ((MyProfileActivity)context).userName.setText(editText.getText().toString());
                        break;
                    case 3:
                        ((MyProfileActivity)context).companyName.setText(editText.getText().toString());
                        break;
                    case 4:
                        ((MyProfileActivity)context).companyUsername.setText(editText.getText().toString());
                        break;
                    case 5:
                        ((MyProfileActivity)context).companyUserTel.setText(editText.getText().toString());
                        break;
                    default:
                        break;
                }
                // Dismiss runs after every type, including unknown ones that change nothing.
                dismiss();
                break;
        }
    }
}
