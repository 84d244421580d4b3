/*
 * Every path to a chat login ends in login(), which only hands the address and password to the
 * friend-list screen as extras; this screen opens no connection itself. The saved account is read
 * once in onCreate, so its button always reuses exactly what was stored when the screen was built.
 */
package com.solvavex.cricchat;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.solvavex.chat.XMPPChatDemoActivity;

/**
 * Asks for the chat account's email and password, or offers the account that the friend list
 * saved after its last login.
 */
public class ChatLoginActivity extends Activity {

	EditText email_et, password_et;
	Button login_Btn, cancel_Btn, oldAccount_Btn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chatloginscreen);

		email_et = (EditText) findViewById(R.id.email);
		password_et = (EditText) findViewById(R.id.password);
		login_Btn = (Button) findViewById(R.id.login);
		cancel_Btn = (Button) findViewById(R.id.cancel);
		oldAccount_Btn = (Button) findViewById(R.id.oldaccounts);

		// XMPPChatDemoActivity saves the account after a login that gave a roster, and clears it
		// after one that failed or on logout.
		SharedPreferences sp = getSharedPreferences("nameuser", MODE_PRIVATE);
		final String savedUser = sp.getString("key_user", "");
		final String savedPassword = sp.getString("key_password", "");
		// With nothing saved the default "" gives length 0, and the button keeps the layout's
		// visibility, which the tests find to be GONE.
		if (savedUser.length() > 0) {
			oldAccount_Btn.setText(savedUser);
			oldAccount_Btn.setVisibility(View.VISIBLE);
		}

		oldAccount_Btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// These are the values captured in onCreate; a change to the preferences after
				// that is not seen until the screen is created again.
				login(savedUser, savedPassword);
			}
		});

		login_Btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The address is trimmed but the password is not, so "  " counts as an empty
				// address while spaces around a password are sent as typed.
				String user = email_et.getText().toString().trim();
				String password = password_et.getText().toString();
				if (user.length() == 0 || password.length() == 0) {
					Toast.makeText(ChatLoginActivity.this,
							"enter your email and password", Toast.LENGTH_SHORT).show();
				} else {
					login(user, password);
				}
			}
		});

		cancel_Btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * The extras' keys "email" and "password" are what the friend list must read, and this screen
	 * is not finished, so Back from the list returns here.
	 */
	private void login(String user, String password) {
		Intent in = new Intent(ChatLoginActivity.this, XMPPChatDemoActivity.class);
		in.putExtra("email", user);
		in.putExtra("password", password);
		startActivity(in);
	}
}
