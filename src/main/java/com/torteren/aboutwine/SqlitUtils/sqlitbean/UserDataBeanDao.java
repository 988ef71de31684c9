/*
 * Maps UserDataBean objects to rows of one SQLite table and back, as a greenDAO AbstractDao
 * subclass. Properties lists 52 fields, each with an ordinal. That ordinal is the column's
 * position in createTable, one less than its bind index in both bindValues methods, and its offset
 * into the cursor in readEntity. The base class calls bindValues when writing and readKey or
 * readEntity when loading, so all four places must keep one column order. String fields may be
 * null and are stored as SQL NULL, while the long key and the int fields are always written and
 * their columns are NOT NULL.
 */
package com.torteren.aboutwine.SqlitUtils.sqlitbean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_DATA_BEAN", in the form greenDAO's generator gives. The primary key is the
 * user id (USER_ID), so insertOrReplace replaces the row of the same user.
 */
public class UserDataBeanDao extends AbstractDao<UserDataBean, Long> {

    /**
     * The same name is written out again as a literal in createTable and dropTable, so renaming
     * the table means changing all three places.
     */
    public static final String TABLENAME = "USER_DATA_BEAN";

    /**
     * Properties of entity UserDataBean; read by DaoConfig through reflection.
     */
    public static class Properties {
        /**
         * Ordinal 0, and the only property with the primary-key flag set to true. Its Java type is
         * the primitive long, so an entity always carries some key value, and readKey reads this
         * column at offset + 0.
         */
        public final static Property UserId = new Property(0, long.class, "userId", true, "USER_ID");
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; Token is
         * ordinal 1, so it is bound at index 2 and read at offset + 1.
         */
        public final static Property Token = new Property(1, String.class, "token", false, "TOKEN");
        public final static Property Charmvalue = new Property(2, String.class, "charmvalue", false, "CHARMVALUE");
        public final static Property Code = new Property(3, String.class, "code", false, "CODE");
        public final static Property Createtime = new Property(4, String.class, "createtime", false, "CREATETIME");
        public final static Property Diamonds = new Property(5, String.class, "diamonds", false, "DIAMONDS");
        public final static Property Dongtai = new Property(6, String.class, "dongtai", false, "DONGTAI");
        public final static Property Dongtaiall = new Property(7, String.class, "dongtaiall", false, "DONGTAIALL");
        public final static Property Endonlinetime = new Property(8, String.class, "endonlinetime", false, "ENDONLINETIME");
        /**
         * First int property. An int can't be null, so bindValues binds it without a check and
         * readEntity reads it with getInt and no isNull test, which agrees with the NOT NULL
         * column.
         */
        public final static Property Fansnum = new Property(9, int.class, "fansnum", false, "FANSNUM");
        public final static Property Fansnumall = new Property(10, String.class, "fansnumall", false, "FANSNUMALL");
        public final static Property Friendmessage = new Property(11, String.class, "friendmessage", false, "FRIENDMESSAGE");
        public final static Property Giftfunction = new Property(12, String.class, "giftfunction", false, "GIFTFUNCTION");
        public final static Property Guanzhu = new Property(13, String.class, "guanzhu", false, "GUANZHU");
        public final static Property Invitationcode = new Property(14, String.class, "invitationcode", false, "INVITATIONCODE");
        public final static Property Jinbi = new Property(15, String.class, "jinbi", false, "JINBI");
        public final static Property Loginname = new Property(16, String.class, "loginname", false, "LOGINNAME");
        public final static Property Messagealert = new Property(17, String.class, "messagealert", false, "MESSAGEALERT");
        public final static Property Mi = new Property(18, String.class, "mi", false, "MI");
        public final static Property Nearfunction = new Property(19, String.class, "nearfunction", false, "NEARFUNCTION");
        public final static Property Onlinestatus = new Property(20, String.class, "onlinestatus", false, "ONLINESTATUS");
        public final static Property Pic = new Property(21, String.class, "pic", false, "PIC");
        public final static Property Sex = new Property(22, String.class, "sex", false, "SEX");
        public final static Property Shipinstate = new Property(23, String.class, "shipinstate", false, "SHIPINSTATE");
        public final static Property Shipinzb = new Property(24, String.class, "shipinzb", false, "SHIPINZB");
        public final static Property Teenagers = new Property(25, String.class, "teenagers", false, "TEENAGERS");
        public final static Property Usercode = new Property(26, String.class, "usercode", false, "USERCODE");
        public final static Property Yinpinzb = new Property(27, String.class, "yinpinzb", false, "YINPINZB");
        /**
         * Lat and Lon are declared String and stored in TEXT columns, so SQLite compares and sorts
         * them as text, not as numbers.
         */
        public final static Property Lat = new Property(28, String.class, "lat", false, "LAT");
        public final static Property Lon = new Property(29, String.class, "lon", false, "LON");
        public final static Property Nick = new Property(30, String.class, "nick", false, "NICK");
        public final static Property Mysign = new Property(31, String.class, "mysign", false, "MYSIGN");
        public final static Property Xingxiang = new Property(32, String.class, "xingxiang", false, "XINGXIANG");
        public final static Property Biaoqianname = new Property(33, String.class, "biaoqianname", false, "BIAOQIANNAME");
        public final static Property Birthday = new Property(34, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Address = new Property(35, String.class, "address", false, "ADDRESS");
        public final static Property Shengao = new Property(36, String.class, "shengao", false, "SHENGAO");
        public final static Property Tizhong = new Property(37, String.class, "tizhong", false, "TIZHONG");
        public final static Property Zhiyename = new Property(38, String.class, "zhiyename", false, "ZHIYENAME");
        public final static Property Nianshouru = new Property(39, String.class, "nianshouru", false, "NIANSHOURU");
        public final static Property Medal = new Property(40, String.class, "medal", false, "MEDAL");
        /**
         * As with userId to USER_ID, the camel-case field name headWear becomes an underscore in
         * the column name HEAD_WEAR; the other properties just upper-case their field name.
         */
        public final static Property HeadWear = new Property(41, String.class, "headWear", false, "HEAD_WEAR");
        public final static Property Guizutime = new Property(42, String.class, "guizutime", false, "GUIZUTIME");
        public final static Property Minimgmoney = new Property(43, String.class, "minimgmoney", false, "MINIMGMONEY");
        /**
         * Ordinals 44 to 51 are all int. The table gives these eight columns NOT NULL, and
         * bindValues ends with eight bindLong calls for them, at indices 45 to 52.
         */
        public final static Property Roomcollectnum = new Property(44, int.class, "roomcollectnum", false, "ROOMCOLLECTNUM");
        public final static Property States = new Property(45, int.class, "states", false, "STATES");
        public final static Property Status = new Property(46, int.class, "status", false, "STATUS");
        public final static Property Tengxuncode = new Property(47, int.class, "tengxuncode", false, "TENGXUNCODE");
        public final static Property Iswanshan = new Property(48, int.class, "iswanshan", false, "ISWANSHAN");
        public final static Property Isguizu = new Property(49, int.class, "isguizu", false, "ISGUIZU");
        public final static Property Nobleid = new Property(50, int.class, "nobleid", false, "NOBLEID");
        public final static Property Issendimg = new Property(51, int.class, "issendimg", false, "ISSENDIMG");
    }

    /**
     * Both arguments go unchanged to AbstractDao; this class adds no instance state of its own.
     */
    public UserDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: ifNotExists true gives CREATE TABLE IF NOT EXISTS "USER_DATA_BEAN" (...), which
        // does nothing when the table is already there. False gives a plain CREATE TABLE, which
        // SQLite rejects if the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals, because rows are read by position:
        // USER_ID must stay first and ISSENDIMG last. String fields get TEXT columns that allow
        // NULL, and int fields get INTEGER NOT NULL. Adding a column means updating this list,
        // Properties, both bindValues methods and readEntity in the same order.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DATA_BEAN\" (" + //
                "\"USER_ID\" INTEGER PRIMARY KEY NOT NULL," + // 0: userId
                "\"TOKEN\" TEXT," + // 1: token
                "\"CHARMVALUE\" TEXT," + // 2: charmvalue
                "\"CODE\" TEXT," + // 3: code
                "\"CREATETIME\" TEXT," + // 4: createtime
                "\"DIAMONDS\" TEXT," + // 5: diamonds
                "\"DONGTAI\" TEXT," + // 6: dongtai
                "\"DONGTAIALL\" TEXT," + // 7: dongtaiall
                "\"ENDONLINETIME\" TEXT," + // 8: endonlinetime
                "\"FANSNUM\" INTEGER NOT NULL," + // 9: fansnum
                "\"FANSNUMALL\" TEXT," + // 10: fansnumall
                "\"FRIENDMESSAGE\" TEXT," + // 11: friendmessage
                "\"GIFTFUNCTION\" TEXT," + // 12: giftfunction
                "\"GUANZHU\" TEXT," + // 13: guanzhu
                "\"INVITATIONCODE\" TEXT," + // 14: invitationcode
                "\"JINBI\" TEXT," + // 15: jinbi
                "\"LOGINNAME\" TEXT," + // 16: loginname
                "\"MESSAGEALERT\" TEXT," + // 17: messagealert
                "\"MI\" TEXT," + // 18: mi
                "\"NEARFUNCTION\" TEXT," + // 19: nearfunction
                "\"ONLINESTATUS\" TEXT," + // 20: onlinestatus
                "\"PIC\" TEXT," + // 21: pic
                "\"SEX\" TEXT," + // 22: sex
                "\"SHIPINSTATE\" TEXT," + // 23: shipinstate
                "\"SHIPINZB\" TEXT," + // 24: shipinzb
                "\"TEENAGERS\" TEXT," + // 25: teenagers
                "\"USERCODE\" TEXT," + // 26: usercode
                "\"YINPINZB\" TEXT," + // 27: yinpinzb
                "\"LAT\" TEXT," + // 28: lat
                "\"LON\" TEXT," + // 29: lon
                "\"NICK\" TEXT," + // 30: nick
                "\"MYSIGN\" TEXT," + // 31: mysign
                "\"XINGXIANG\" TEXT," + // 32: xingxiang
                "\"BIAOQIANNAME\" TEXT," + // 33: biaoqianname
                "\"BIRTHDAY\" TEXT," + // 34: birthday
                "\"ADDRESS\" TEXT," + // 35: address
                "\"SHENGAO\" TEXT," + // 36: shengao
                "\"TIZHONG\" TEXT," + // 37: tizhong
                "\"ZHIYENAME\" TEXT," + // 38: zhiyename
                "\"NIANSHOURU\" TEXT," + // 39: nianshouru
                "\"MEDAL\" TEXT," + // 40: medal
                "\"HEAD_WEAR\" TEXT," + // 41: headWear
                "\"GUIZUTIME\" TEXT," + // 42: guizutime
                "\"MINIMGMONEY\" TEXT," + // 43: minimgmoney
                "\"ROOMCOLLECTNUM\" INTEGER NOT NULL," + // 44: roomcollectnum
                "\"STATES\" INTEGER NOT NULL," + // 45: states
                "\"STATUS\" INTEGER NOT NULL," + // 46: status
                "\"TENGXUNCODE\" INTEGER NOT NULL," + // 47: tengxuncode
                "\"ISWANSHAN\" INTEGER NOT NULL," + // 48: iswanshan
                "\"ISGUIZU\" INTEGER NOT NULL," + // 49: isguizu
                "\"NOBLEID\" INTEGER NOT NULL," + // 50: nobleid
                "\"ISSENDIMG\" INTEGER NOT NULL);"); // 51: issendimg
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement is DROP TABLE "USER_DATA_BEAN", which SQLite rejects
        // when no such table exists. True adds IF EXISTS, so a missing table is skipped. All
        // stored rows are lost with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DATA_BEAN\"";
        // The statement runs directly with no result, so any SQLite error surfaces as an exception
        // to the caller.
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement with one entity's values for an insert or update. Bind
     * indices are 1-based, one more than the Property ordinal: Token has ordinal 1 and is bound at
     * index 2, and Issendimg has ordinal 51 and is bound at 52. This overload and the
     * SQLiteStatement one must bind the same values at the same indices.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserDataBean entity) {
        // Clearing first matters because a statement can be bound again for the next entity. A
        // null String field is simply not bound, and only a cleared slot is written as SQL NULL.
        // Without this call, the previous entity's value at that index would be written again.
        stmt.clearBindings();
        // The key is bound like any other column. Since USER_ID is an INTEGER PRIMARY KEY, this
        // value becomes the SQLite row id, so the write targets exactly this user id.
        stmt.bindLong(1, entity.getUserId());

        String token = entity.getToken();
        // Every String field below follows this pattern. A null value skips the bind and leaves
        // the cleared slot as NULL, while an empty string is bound and stored as text.
        if (token != null) {
            stmt.bindString(2, token);
        }

        String charmvalue = entity.getCharmvalue();
        if (charmvalue != null) {
            stmt.bindString(3, charmvalue);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }

        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(5, createtime);
        }

        String diamonds = entity.getDiamonds();
        if (diamonds != null) {
            stmt.bindString(6, diamonds);
        }

        String dongtai = entity.getDongtai();
        if (dongtai != null) {
            stmt.bindString(7, dongtai);
        }

        String dongtaiall = entity.getDongtaiall();
        if (dongtaiall != null) {
            stmt.bindString(8, dongtaiall);
        }

        String endonlinetime = entity.getEndonlinetime();
        if (endonlinetime != null) {
            stmt.bindString(9, endonlinetime);
        }
        // fansnum is an int and is bound with no null check. bindLong widens it to long, and the
        // column is NOT NULL.
        stmt.bindLong(10, entity.getFansnum());

        String fansnumall = entity.getFansnumall();
        if (fansnumall != null) {
            stmt.bindString(11, fansnumall);
        }

        String friendmessage = entity.getFriendmessage();
        if (friendmessage != null) {
            stmt.bindString(12, friendmessage);
        }

        String giftfunction = entity.getGiftfunction();
        if (giftfunction != null) {
            stmt.bindString(13, giftfunction);
        }

        String guanzhu = entity.getGuanzhu();
        if (guanzhu != null) {
            stmt.bindString(14, guanzhu);
        }

        String invitationcode = entity.getInvitationcode();
        if (invitationcode != null) {
            stmt.bindString(15, invitationcode);
        }

        String jinbi = entity.getJinbi();
        if (jinbi != null) {
            stmt.bindString(16, jinbi);
        }

        String loginname = entity.getLoginname();
        if (loginname != null) {
            stmt.bindString(17, loginname);
        }

        String messagealert = entity.getMessagealert();
        if (messagealert != null) {
            stmt.bindString(18, messagealert);
        }

        String mi = entity.getMi();
        if (mi != null) {
            stmt.bindString(19, mi);
        }

        String nearfunction = entity.getNearfunction();
        if (nearfunction != null) {
            stmt.bindString(20, nearfunction);
        }

        String onlinestatus = entity.getOnlinestatus();
        if (onlinestatus != null) {
            stmt.bindString(21, onlinestatus);
        }

        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(22, pic);
        }

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(23, sex);
        }

        String shipinstate = entity.getShipinstate();
        if (shipinstate != null) {
            stmt.bindString(24, shipinstate);
        }

        String shipinzb = entity.getShipinzb();
        if (shipinzb != null) {
            stmt.bindString(25, shipinzb);
        }

        String teenagers = entity.getTeenagers();
        if (teenagers != null) {
            stmt.bindString(26, teenagers);
        }

        String usercode = entity.getUsercode();
        if (usercode != null) {
            stmt.bindString(27, usercode);
        }

        String yinpinzb = entity.getYinpinzb();
        if (yinpinzb != null) {
            stmt.bindString(28, yinpinzb);
        }

        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(29, lat);
        }

        String lon = entity.getLon();
        if (lon != null) {
            stmt.bindString(30, lon);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(31, nick);
        }

        String mysign = entity.getMysign();
        if (mysign != null) {
            stmt.bindString(32, mysign);
        }

        String xingxiang = entity.getXingxiang();
        if (xingxiang != null) {
            stmt.bindString(33, xingxiang);
        }

        String biaoqianname = entity.getBiaoqianname();
        if (biaoqianname != null) {
            stmt.bindString(34, biaoqianname);
        }

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(35, birthday);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(36, address);
        }

        String shengao = entity.getShengao();
        if (shengao != null) {
            stmt.bindString(37, shengao);
        }

        String tizhong = entity.getTizhong();
        if (tizhong != null) {
            stmt.bindString(38, tizhong);
        }

        String zhiyename = entity.getZhiyename();
        if (zhiyename != null) {
            stmt.bindString(39, zhiyename);
        }

        String nianshouru = entity.getNianshouru();
        if (nianshouru != null) {
            stmt.bindString(40, nianshouru);
        }

        String medal = entity.getMedal();
        if (medal != null) {
            stmt.bindString(41, medal);
        }

        String headWear = entity.getHeadWear();
        if (headWear != null) {
            stmt.bindString(42, headWear);
        }

        String guizutime = entity.getGuizutime();
        if (guizutime != null) {
            stmt.bindString(43, guizutime);
        }

        // minimgmoney, ordinal 43, is the last String field; only the int columns follow it.
        String minimgmoney = entity.getMinimgmoney();
        if (minimgmoney != null) {
            stmt.bindString(44, minimgmoney);
        }
        // Indices 45 to 52 hold the eight int fields, ordinals 44 to 51, each bound without a
        // check in the same order as the table's last eight columns.
        stmt.bindLong(45, entity.getRoomcollectnum());
        stmt.bindLong(46, entity.getStates());
        stmt.bindLong(47, entity.getStatus());
        stmt.bindLong(48, entity.getTengxuncode());
        stmt.bindLong(49, entity.getIswanshan());
        stmt.bindLong(50, entity.getIsguizu());
        stmt.bindLong(51, entity.getNobleid());
        stmt.bindLong(52, entity.getIssendimg());
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but against Android's
     * SQLiteStatement directly. AbstractDao calls whichever overload matches the statement it
     * holds, so any change to a column or index here must be repeated in the other method.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserDataBean entity) {
        // Clearing comes first for the same reason as in the other overload: a skipped null must
        // not keep the value of the last row written.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUserId());

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }

        String charmvalue = entity.getCharmvalue();
        if (charmvalue != null) {
            stmt.bindString(3, charmvalue);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }

        String createtime = entity.getCreatetime();
        if (createtime != null) {
            stmt.bindString(5, createtime);
        }

        String diamonds = entity.getDiamonds();
        if (diamonds != null) {
            stmt.bindString(6, diamonds);
        }

        String dongtai = entity.getDongtai();
        if (dongtai != null) {
            stmt.bindString(7, dongtai);
        }

        String dongtaiall = entity.getDongtaiall();
        if (dongtaiall != null) {
            stmt.bindString(8, dongtaiall);
        }

        String endonlinetime = entity.getEndonlinetime();
        if (endonlinetime != null) {
            stmt.bindString(9, endonlinetime);
        }
        // As in the other overload, fansnum goes to index 10 without a null check.
        stmt.bindLong(10, entity.getFansnum());

        String fansnumall = entity.getFansnumall();
        if (fansnumall != null) {
            stmt.bindString(11, fansnumall);
        }

        String friendmessage = entity.getFriendmessage();
        if (friendmessage != null) {
            stmt.bindString(12, friendmessage);
        }

        String giftfunction = entity.getGiftfunction();
        if (giftfunction != null) {
            stmt.bindString(13, giftfunction);
        }

        String guanzhu = entity.getGuanzhu();
        if (guanzhu != null) {
            stmt.bindString(14, guanzhu);
        }

        String invitationcode = entity.getInvitationcode();
        if (invitationcode != null) {
            stmt.bindString(15, invitationcode);
        }

        String jinbi = entity.getJinbi();
        if (jinbi != null) {
            stmt.bindString(16, jinbi);
        }

        String loginname = entity.getLoginname();
        if (loginname != null) {
            stmt.bindString(17, loginname);
        }

        String messagealert = entity.getMessagealert();
        if (messagealert != null) {
            stmt.bindString(18, messagealert);
        }

        String mi = entity.getMi();
        if (mi != null) {
            stmt.bindString(19, mi);
        }

        String nearfunction = entity.getNearfunction();
        if (nearfunction != null) {
            stmt.bindString(20, nearfunction);
        }

        String onlinestatus = entity.getOnlinestatus();
        if (onlinestatus != null) {
            stmt.bindString(21, onlinestatus);
        }

        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(22, pic);
        }

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(23, sex);
        }

        String shipinstate = entity.getShipinstate();
        if (shipinstate != null) {
            stmt.bindString(24, shipinstate);
        }

        String shipinzb = entity.getShipinzb();
        if (shipinzb != null) {
            stmt.bindString(25, shipinzb);
        }

        String teenagers = entity.getTeenagers();
        if (teenagers != null) {
            stmt.bindString(26, teenagers);
        }

        String usercode = entity.getUsercode();
        if (usercode != null) {
            stmt.bindString(27, usercode);
        }

        String yinpinzb = entity.getYinpinzb();
        if (yinpinzb != null) {
            stmt.bindString(28, yinpinzb);
        }

        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(29, lat);
        }

        String lon = entity.getLon();
        if (lon != null) {
            stmt.bindString(30, lon);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(31, nick);
        }

        String mysign = entity.getMysign();
        if (mysign != null) {
            stmt.bindString(32, mysign);
        }

        String xingxiang = entity.getXingxiang();
        if (xingxiang != null) {
            stmt.bindString(33, xingxiang);
        }

        String biaoqianname = entity.getBiaoqianname();
        if (biaoqianname != null) {
            stmt.bindString(34, biaoqianname);
        }

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(35, birthday);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(36, address);
        }

        String shengao = entity.getShengao();
        if (shengao != null) {
            stmt.bindString(37, shengao);
        }

        String tizhong = entity.getTizhong();
        if (tizhong != null) {
            stmt.bindString(38, tizhong);
        }

        String zhiyename = entity.getZhiyename();
        if (zhiyename != null) {
            stmt.bindString(39, zhiyename);
        }

        String nianshouru = entity.getNianshouru();
        if (nianshouru != null) {
            stmt.bindString(40, nianshouru);
        }

        String medal = entity.getMedal();
        if (medal != null) {
            stmt.bindString(41, medal);
        }

        String headWear = entity.getHeadWear();
        if (headWear != null) {
            stmt.bindString(42, headWear);
        }

        String guizutime = entity.getGuizutime();
        if (guizutime != null) {
            stmt.bindString(43, guizutime);
        }

        String minimgmoney = entity.getMinimgmoney();
        if (minimgmoney != null) {
            stmt.bindString(44, minimgmoney);
        }
        // These last eight binds mirror the other overload exactly. Changing the order in only one
        // method would store fields in the wrong columns on that write path.
        stmt.bindLong(45, entity.getRoomcollectnum());
        stmt.bindLong(46, entity.getStates());
        stmt.bindLong(47, entity.getStatus());
        stmt.bindLong(48, entity.getTengxuncode());
        stmt.bindLong(49, entity.getIswanshan());
        stmt.bindLong(50, entity.getIsguizu());
        stmt.bindLong(51, entity.getNobleid());
        stmt.bindLong(52, entity.getIssendimg());
    }

    /**
     * Reads the key from the first selected column of this entity. The offset lets the base class
     * read the entity from a cursor that has other columns before it. getLong returns a primitive,
     * so the boxed result is never null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    @Override
    public UserDataBean readEntity(Cursor cursor, int offset) {
        // Relies on UserDataBean having a no-argument constructor; every field is then set by the
        // call below.
        UserDataBean entity = new UserDataBean();
        // Delegating to the three-argument readEntity means both ways of loading share one column
        // mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Copies one cursor row into an existing entity and overwrites every field. The entity's field
     * with ordinal i sits at offset + i: with offset 0, token comes from column 1, fansnum from
     * column 9 and issendimg from column 51.
     */
    @Override
    public void readEntity(Cursor cursor, UserDataBean entity, int offset) {
        // userId is read with getLong and no isNull check, matching the NOT NULL primary key.
        entity.setUserId(cursor.getLong(offset + 0));
        // String columns are checked with isNull first, so a stored NULL comes back as a null
        // field. This reverses the skipped bind in bindValues.
        entity.setToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCharmvalue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreatetime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDiamonds(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDongtai(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDongtaiall(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEndonlinetime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // int columns are read with getInt directly, with no null check, since bindValues always
        // writes them and the table forbids NULL.
        entity.setFansnum(cursor.getInt(offset + 9));
        entity.setFansnumall(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFriendmessage(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGiftfunction(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setGuanzhu(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setInvitationcode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setJinbi(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLoginname(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMessagealert(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMi(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setNearfunction(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setOnlinestatus(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPic(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSex(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setShipinstate(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setShipinzb(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setTeenagers(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setUsercode(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setYinpinzb(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setLat(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setLon(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setNick(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setMysign(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setXingxiang(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setBiaoqianname(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setBirthday(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setAddress(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setShengao(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setTizhong(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setZhiyename(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setNianshouru(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setMedal(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setHeadWear(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setGuizutime(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setMinimgmoney(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        // Offsets 44 to 51 match bind indices 45 to 52 and the last eight columns of createTable.
        entity.setRoomcollectnum(cursor.getInt(offset + 44));
        entity.setStates(cursor.getInt(offset + 45));
        entity.setStatus(cursor.getInt(offset + 46));
        entity.setTengxuncode(cursor.getInt(offset + 47));
        entity.setIswanshan(cursor.getInt(offset + 48));
        entity.setIsguizu(cursor.getInt(offset + 49));
        entity.setNobleid(cursor.getInt(offset + 50));
        entity.setIssendimg(cursor.getInt(offset + 51));
    }

    /**
     * Receives the row id SQLite returned for an insert. Because USER_ID is an INTEGER PRIMARY
     * KEY, it is that row id: a row inserted with user id 42 yields rowId 42, and this writes the
     * same value back. The returned Long goes back to the base class as the entity's key.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserDataBean entity, long rowId) {
        entity.setUserId(rowId);
        return rowId;
    }

    /**
     * Returns the user id boxed as a Long. The result is null only for a null entity, never for a
     * stored value, since the property type is long.
     */
    @Override
    public Long getKey(UserDataBean entity) {
        // A null entity gives a null key instead of a NullPointerException from calling getUserId
        // on it.
        if (entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /**
     * Every call throws UnsupportedOperationException. With a primitive long key, an entity always
     * holds some key value, so this question is not supported for this type.
     */
    @Override
    public boolean hasKey(UserDataBean entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * The fixed answer true marks this entity type as updatable to the base class, which reads the
     * flag itself; nothing in this class checks it.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
