/*
 * Opens the details screen for a tapped message row, passing the Pulls item as the serializable
 * "pulls" extra.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.example.administrator.yituiguang.entity.Pulls;

class MessageItemClickListener implements AdapterView.OnItemClickListener {

    final MessagesActivity messagesActivity;

    MessageItemClickListener(MessagesActivity messagesActivity){
        this.messagesActivity=messagesActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The list position indexes messages directly, so it assumes the list has no header rows
        // and is the same list the adapter displays.
        Pulls pulls=messagesActivity.messages.get(position);
        Intent intent = new Intent(messagesActivity, MessageParticularsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pulls", pulls);
        intent.putExtras(bundle);
        messagesActivity. startActivity(intent);
    }
}
