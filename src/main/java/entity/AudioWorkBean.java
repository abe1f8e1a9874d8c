/*
 * Room entity for a saved work. An id of 0 lets the database assign one, and playFlag is never
 * stored.
 */
package entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 我的作品：保存的变声音频
 */
@Entity
public class AudioWorkBean {
    @PrimaryKey(autoGenerate = true)
    public long id;

    /** 作品名 */
    public String name;

    /** 音频文件路径 */
    public String path;

    /** 列表中是否正在播放，不保存 */
    @Ignore
    public Boolean playFlag;
}
