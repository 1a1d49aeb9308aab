package com.torrenor.kc.print;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import com.torrenor.kc.R;

/**
 * 多台打印机: 列出每个端口位置的连接, 选中后返回位置 id
 */
public class ConnMoreDevicesActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.str_conn_more_devices);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        DeviceConnFactoryManager[] managers = DeviceConnFactoryManager.getDeviceConnFactoryManagers();
        for (int i = 0; i < managers.length; i++) {
            DeviceConnFactoryManager manager = managers[i];
            String state;
            if (manager != null && manager.getConnState()) {
                state = manager.getConnMethod() + " " + (manager.getConnMethod() == DeviceConnFactoryManager.CONN_METHOD.WIFI
                        ? manager.getIp() + ":" + manager.getPort() : manager.getMacAddress());
            } else {
                state = getString(R.string.str_conn_state_disconnect);
            }
            adapter.add((i + 1) + ". " + state);
        }
        ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        setContentView(listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("id", position);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
