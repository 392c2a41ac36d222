/*
 * Initializes the game SDK with a login callback when the activity is created. On successful
 * login, the user name, id and sign go as extras to the Cocos2d-x Lua activity, and this screen
 * closes. On cancel, it only closes.
 */
package com.example.ztygamedemo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalsatro.muzhi.R;

import mobi.zty.sdk.game.GameSDK;
import mobi.zty.sdk.game.GameSDKLoginListener;

import org.cocos2dx.lua.AppActivity;

public class MainActivity extends Activity implements View.OnClickListener{

	 static String packetID = "002002";  //包ID，分配游戏的ID
	 static String gameID = "002"; //游戏id
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);



		GameSDK.initSDK(MainActivity.this, new GameSDKLoginListener() {

			@Override
			public void onLoginSucess(String username, int userid, String sign) {
				// The extra keys must match the names the receiving activity reads.
				Intent i=new Intent(MainActivity.this,AppActivity.class);
				i.putExtra("user_name", username);
				i.putExtra("user_id", userid);
				i.putExtra("user_sign", sign);
				startActivity(i);
				// Finishing removes this screen from the back stack, so Back from the game does
				// not return to it.
				finish();
			}

			@Override
			public void onLoginCancelled() {
				finish();
			}
		});
	}

	@Override
	public void onClick(View v) {
		
	}
	
	
}
