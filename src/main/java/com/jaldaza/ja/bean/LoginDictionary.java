/*
 * Holds the answer of public/dictionary as Gson fills it: ten lists of small entry types, read
 * only through getters. Gson matches the JSON keys to these field names, so renaming a field
 * leaves its list null. The entry types are the static classes here, except Team. The activity
 * type and area lists share DictionaryAcTypeList, which gives one label in each of simplified
 * Chinese, traditional Chinese and English.
 */
package com.jaldaza.ja.bean;

import java.util.List;

/**
 * Dictionary the screens read their choices from (public/dictionary), held in
 * CommonDataUtil.LOGIN_DICTIONARY. The nested entries travel between screens as JSON strings.
 */
public class LoginDictionary {

    /** 球队列表 */
    private List<Team> dictionaryTeams;
    /** 赛季列表 */
    private List<DictionarySeasonList> dictionarySeasonList;
    /** 证书列表 */
    private List<DictionaryCertificateList> dictionaryCertificateList;
    /** 级别列表 */
    private List<LevelList> levelList;
    /** 球员列表 */
    private List<PlayerList> playerList;
    /** 尺寸列表 */
    private List<DictionarySize> dictionarySize;
    /** 球员排序列表 */
    private List<PlayerOrderList> playerOrderList;
    /** 价格区间列表 */
    private List<PriceList> priceList;
    /** 活动类型列表; at least three entries, index 1 and 2 label event types 1 and 2 */
    private List<DictionaryAcTypeList> dictionaryAcTypeList;
    /** 活动地区列表; same entry shape as the type list */
    private List<DictionaryAcTypeList> dictionaryAcAreaList;

    /**
     * Each getter returns the list Gson built, or null when the key was missing from the answer.
     * Callers get the list itself, so changing it also changes the dictionary shared through
     * CommonDataUtil.
     */
    public List<Team> getDictionaryTeams() {
        return dictionaryTeams;
    }

    public List<DictionarySeasonList> getDictionarySeasonList() {
        return dictionarySeasonList;
    }

    public List<DictionaryCertificateList> getDictionaryCertificateList() {
        return dictionaryCertificateList;
    }

    public List<LevelList> getLevelList() {
        return levelList;
    }

    public List<PlayerList> getPlayerList() {
        return playerList;
    }

    public List<DictionarySize> getDictionarySize() {
        return dictionarySize;
    }

    public List<PlayerOrderList> getPlayerOrderList() {
        return playerOrderList;
    }

    public List<PriceList> getPriceList() {
        return priceList;
    }

    /**
     * Callers pick labels by index, so a list shorter than the field's note requires makes that
     * lookup fail.
     */
    public List<DictionaryAcTypeList> getDictionaryAcTypeList() {
        return dictionaryAcTypeList;
    }

    public List<DictionaryAcTypeList> getDictionaryAcAreaList() {
        return dictionaryAcAreaList;
    }

    /**
     * 赛季
     */
    public static class DictionarySeasonList {
        /**
         * Gson leaves an absent primitive field at its default, so a missing id reads as 0 here
         * and in each entry class below.
         */
        private int id;
        /** 赛季名, e.g. "2019-2020" */
        private String season;

        public int getId() {
            return id;
        }

        public String getSeason() {
            return season;
        }
    }

    /**
     * 证书
     */
    public static class DictionaryCertificateList {
        private int id;
        /** 证书名 */
        private String certificate;

        public int getId() {
            return id;
        }

        public String getCertificate() {
            return certificate;
        }
    }

    /**
     * 级别
     */
    public static class LevelList {
        private int id;
        /** 级别名 */
        private String level;

        public int getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }
    }

    /**
     * 球员
     */
    public static class PlayerList {
        private int id;
        /** 球员简体中文名 */
        private String playerCnName;
        /** 球员繁体中文名 */
        private String playerHkName;
        /** 球员英文名 */
        private String playerEnName;

        /**
         * The three names are separate fields, and nothing here falls back to another one, so a
         * missing name is returned as null.
         */
        public int getId() {
            return id;
        }

        public String getPlayerCnName() {
            return playerCnName;
        }

        public String getPlayerHkName() {
            return playerHkName;
        }

        public String getPlayerEnName() {
            return playerEnName;
        }
    }

    /**
     * 尺寸
     */
    public static class DictionarySize {
        private int id;
        /** 尺寸名 */
        private String size;

        public int getId() {
            return id;
        }

        public String getSize() {
            return size;
        }
    }

    /**
     * 球员排序方式; the id is sent as "playerOrderBy"
     */
    public static class PlayerOrderList {
        private int id;
        /** 排序名 */
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 价格区间; the bounds are sent as "sPrice" and "ePrice"
     */
    public static class PriceList {
        /** 起始金额 */
        private int sPrice;
        /** 结束金额 */
        private int ePrice;

        /**
         * Gson reads the field, not the getter, so the JSON keys stay sPrice and ePrice even
         * though the getters are named getSPrice and getEPrice. A missing bound reads as 0.
         */
        public int getSPrice() {
            return sPrice;
        }

        public int getEPrice() {
            return ePrice;
        }
    }

    /**
     * 活动类型 (also used for the activity areas)
     */
    public static class DictionaryAcTypeList {
        /** 简体中文名 */
        private String cnName;
        /** 繁体中文名 */
        private String ftName;
        /** 英文名 */
        private String enName;

        /**
         * As with the player names, each label may be null on its own. Choosing which of the three
         * to show is left to the caller.
         */
        public String getCnName() {
            return cnName;
        }

        public String getFtName() {
            return ftName;
        }

        public String getEnName() {
            return enName;
        }
    }
}
