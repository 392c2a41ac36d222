// Stand-in for the game SDK's sign-in: the callbacks that the SDK's login calls back with.
package mobi.zty.sdk.game;

public interface GameSDKLoginListener {

	void onLoginSucess(String username, int userid, String sign);

	void onLoginCancelled();
}
