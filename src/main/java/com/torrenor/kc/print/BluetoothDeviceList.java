package com.torrenor.kc.print;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import com.torrenor.kc.R;
import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙设备列表: 显示已配对和搜索到的设备, 选中后返回 address 和 name
 */
public class BluetoothDeviceList extends Activity {
    private BluetoothAdapter mBluetoothAdapter;
    private final List<BluetoothDevice> devices = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.str_bluetooth_device_list);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        setContentView(listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                BluetoothDevice device = devices.get(position);
                Intent intent = new Intent();
                intent.putExtra("address", device.getAddress());
                intent.putExtra("name", device.getName());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            Utils.toast(this, getString(R.string.str_bluetooth_not_supported));
            return;
        }
        registerReceiver(mFindBlueToothReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        try {
            for (BluetoothDevice device : mBluetoothAdapter.getBondedDevices()) {
                addDevice(device);
            }
            mBluetoothAdapter.startDiscovery();
        } catch (SecurityException e) {
            Utils.toast(this, getString(R.string.str_bluetooth_not_supported));
        }
    }

    private void addDevice(BluetoothDevice device) {
        for (BluetoothDevice d : devices) {
            if (d.getAddress().equals(device.getAddress())) {
                return;
            }
        }
        devices.add(device);
        adapter.add((device.getName() == null ? "" : device.getName()) + "\n" + device.getAddress());
    }

    private final BroadcastReceiver mFindBlueToothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device != null) {
                addDevice(device);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBluetoothAdapter != null) {
            try {
                mBluetoothAdapter.cancelDiscovery();
            } catch (SecurityException ignored) {
            }
            unregisterReceiver(mFindBlueToothReceiver);
        }
    }
}
