/*
 * Room access to saved works. With the default conflict rule, an insert with a taken id fails.
 * Page 2 returns the 41st to 60th newest rows.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import entity.AudioWorkBean;

@Dao
public interface VcsDao {
    @Insert
    void insert(AudioWorkBean bean);

    /** 按页查询作品，每页20条，page从0开始，新保存的在前 */
    @Query("SELECT * FROM AudioWorkBean ORDER BY id DESC LIMIT 20 OFFSET :page * 20")
    List<AudioWorkBean> queryByPage(int page);
}
