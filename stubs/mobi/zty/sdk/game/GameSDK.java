// Stand-in for the game SDK's sign-in: a plain login dialog built in code, with no network.
// The user id and sign are worked out from the account, so each account gets its own.
package mobi.zty.sdk.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GameSDK {

	public static void initSDK(Activity activity, final GameSDKLoginListener listener) {
		final EditText account = new EditText(activity);
		account.setHint("Account");
		new AlertDialog.Builder(activity)
				.setTitle("Login")
				.setView(account)
				.setCancelable(false)
				.setPositiveButton("Login", (dialog, which) -> {
					String username = account.getText().toString();
					listener.onLoginSucess(username, username.hashCode() & Integer.MAX_VALUE, sign(username));
				})
				.setNegativeButton("Cancel", (dialog, which) -> listener.onLoginCancelled())
				.show();
	}

	private static String sign(String username) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(username.getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
