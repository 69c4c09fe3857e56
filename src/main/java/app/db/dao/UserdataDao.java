/*
 * Reads the user data record, observed or once, and inserts or updates it.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;

import com.ralrotec.ralrotec.entity.Userdata;

public interface UserdataDao {
    LiveData<Userdata> observeUserdata();

    Userdata getUserdata();

    void insert(Userdata userdata);

    void update(Userdata userdata);
}
