/*
 * A two-button dialog whose behaviour is chosen by an integer type. The constructor supplies the
 * labels and message, and the click listeners read type and context back from this instance to
 * decide which activity method to call. A null or empty label hides its button, types 1, 2 and 4
 * restyle the second button, and type 7 sets a fixed title.
 */
package com.example.administrator.yituiguang.c;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.yituiguang.R;

public class CommonDialog extends Dialog{
    private String button1Label;
    private String button2Label;
    private String message;

    private TextView contentText;    //显示内容
    private TextView button1Text;    //第一个按钮的文字
    private TextView button2Text;    //第二个按钮的文字
    private TextView titleText;
    /**
     * The second button runs the type-specific action and the first runs the cancel handling. Both
     * listeners hold this dialog, which is why type and context are package-visible rather than
     * private.
     */
    View.OnClickListener button2Listener = new CommonDialogOkListener(this);
    View.OnClickListener button1Listener = new CommonDialogCancelListener(this);
    Context context;
    int type;

    public CommonDialog(Context context, String button1Label, String button2Label, String message, int type) {
        super(context, R.style.WinDialog);
        this.context = context;
        this.type = type;
        this.button1Label = button1Label;
        this.button2Label = button2Label;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commondialog);
        initViews();
    }

    private void initViews(){
        contentText = (TextView) findViewById(R.id.content_text);
        button1Text = (TextView) findViewById(R.id.button_text1);
        button2Text = (TextView) findViewById(R.id.button_text2);
        titleText = (TextView) findViewById(R.id.title);
        contentText.setText(message);
        // A null or empty label hides the button with GONE, so it takes no layout space; any other
        // label is shown as the button text.
        if(button1Label != null && !"".equals(button1Label)){
            button1Text.setVisibility(View.VISIBLE);
            button1Text.setText(button1Label);
        }else{
            button1Text.setVisibility(View.GONE);
        }

        if(button2Label != null && !"".equals(button2Label)){
            button2Text.setVisibility(View.VISIBLE);
            button2Text.setText(button2Label);
        }else{
            button2Text.setVisibility(View.GONE);
        }

        button1Text.setOnClickListener(button1Listener);
        button2Text.setOnClickListener(button2Listener);
        // For types 1, 2 and 4, the second button gets the circle2 background and black text,
        // resolved through the stored context.
        if(type==1||type==2||type==4){
            button2Text.setBackgroundResource(R.drawable.circle2);
            button2Text.setTextColor(android.support.v4.content.ContextCompat.getColor(context, R.color.black));
        }
        // Only type 7 replaces the title, with "激活成功" (activation succeeded); every other type
        // keeps the title from the layout.
        if(type == 7){
            titleText.setText("激活成功");
        }
    }
}
