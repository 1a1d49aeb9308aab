/*
 * Lets the user pick an attached USB device and returns its name as the activity result: onCreate
 * asks the UsbManager for the devices present at that moment and lists their names, and a tap sets
 * RESULT_OK with the chosen name, then closes.
 */
package com.torrenor.kc.print;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import com.torrenor.kc.R;

/**
 * USB 设备列表: 选中后返回设备名 usb_name
 */
public class UsbDeviceList extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.str_usb_device_list);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        // The list is filled only once, so devices plugged in later appear only when the screen is
        // opened again; with nothing attached, the list stays empty.
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            adapter.add(device.getDeviceName());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        setContentView(listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("usb_name", adapter.getItem(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
