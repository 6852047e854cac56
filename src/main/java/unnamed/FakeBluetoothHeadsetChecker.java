/*
 * Stands in for a Bluetooth headset checker that claims support but never a connection:
 * isSupported always returns true and isConnected always returns false. Release, filter
 * registration and device events do nothing, so no broadcast ever reaches this checker and its
 * state never changes. getName returns a fixed string, spelled as written.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dorvito.com.tencent.sharp.jni.TraeAudioManager;
import com.dorvito.com.tencent.sharp.jni.TraeAudioManager$DeviceConfigManager;

/**
 * BluetoothHeadsetChecker 的空实现
 *
 */
public class FakeBluetoothHeadsetChecker extends BluetoothHeadsetChecker {
	final TraeAudioManager manager;

	public FakeBluetoothHeadsetChecker(TraeAudioManager manager) {
		super(manager);
		this.manager = manager;
	}

	/**
	 * 判断是否支持，一直返回true
	 */
	@Override
	public boolean isSupported(Context context, TraeAudioManager$DeviceConfigManager deviceConfigManager) {
		return true;
	}

	@Override
	public void release() {
		//do nothing
	}

	@Override
	void registerFilter(IntentFilter filter) {
		// do nothing
	}

	@Override
	void onDeviceEvent(Context context, Intent intent) {
		// do nothing
	}

	/**
	 * 判断是否已连接，一直返回false
	 */
	@Override
	public boolean isConnected() {
		return false;
	}

	/**
	 * 获取名称
	 */
	@Override
	public String getName() {
		return "BluetoohHeadsetCheckFake";
	}
}
