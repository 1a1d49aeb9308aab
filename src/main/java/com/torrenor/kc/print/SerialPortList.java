/*
 * Lets the user pick a device node and hands it back to the activity that started this one:
 * onCreate scans /dev once, shows the matching paths in a plain ListView, and a tap sets RESULT_OK
 * with the path and a fixed rate, then closes.
 */
package com.torrenor.kc.print;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import com.torrenor.kc.R;
import java.io.File;

/**
 * 串口列表: 列出 /dev 下的串口设备, 选中后返回 SerialPortPath 和 SerialPortBaudrate
 */
public class SerialPortList extends Activity {
    /**
     * Every pick returns this same rate; the screen offers no choice of baud rate.
     */
    private static final int BAUDRATE = 9600;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.str_serial_port_list);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        // listFiles returns null when /dev cannot be read; the check then leaves the list empty
        // instead of failing.
        File[] files = new File("/dev").listFiles();
        if (files != null) {
            for (File file : files) {
                // A node named ttyS1 becomes the entry /dev/ttyS1; other nodes are skipped.
                if (file.getName().startsWith("tty")) {
                    adapter.add(file.getAbsolutePath());
                }
            }
        }
        ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        setContentView(listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("SerialPortPath", adapter.getItem(position));
                intent.putExtra("SerialPortBaudrate", BAUDRATE);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
