/*
 * Holds the app's configuration flag and the relative request paths of the server's endpoints,
 * grouped by screen: registration and login, home page, help and application forms, personal
 * centre, notices and news. Activities pass one of these paths to HttpClientUtils.post together
 * with request parameters and a JSON response handler. AchieveActivity posts ACHIEVEMENT_SHOW with
 * an "id" parameter, and AdNoticeActivity posts ADNOTICE_NOTICE with no parameters.
 */
package com.fenleto.chineseart;

public class Constants {

	/**
	 * FRAGMENT's value is reused for both SERVER_URL and APK_URL, so all three constants hold the
	 * same text.
	 */
	public static final String FRAGMENT = "Fragment";
	public static final String SERVER_URL = FRAGMENT;
	public static final String APK_URL = FRAGMENT;
	 /**
	  * Full HTTP base address of the service, including its context path; the endpoint constants
	  * below are relative and each starts with a slash.
	  */
	 public static final String IP = "http://203.0.113.10:8080/chinaArt";
	public static class Config {
		/**
		 * Being static final, this flag can only be switched by rebuilding the app; here it is
		 * off.
		 */
		public static final boolean DEVELOPER_MODE = false;

	}

	/**
	 * ******APP注册接口**Android********
	 */

	public static String REGISTER = "/appUser/doAdd.do";

	/**
	 * The verification code, password recovery and password change paths share the appUser prefix
	 * with registration and login.
	 */
	public static String VERIFY_CODE="/appUser/getVdCode.do";

	public static String FIND_USER_PWD="/appUser/findMyPwd.do";

	public static String UPDATE_USER_PWD="/appUser/updateMyPwd.do";

	/********app 登录接口-android********/
	public static String LOGIN = "/appUser/doLogin.do";

	/**
	 * *******app主页-本会精粹**********
	 */
	public static String QUINTESSENCE = "/appQuintessence/findList.do";
	/**
	 * Detail counterpart of QUINTESSENCE on the same controller path, ending in getId.do instead
	 * of findList.do.
	 */
	public static String QUINTESSENCE_Detail="/appQuintessence/getId.do";

	/**
	 * app主页-展位 招商**********
	 */
	public static String POSITION_MERCHANTS = "/appBoothShop/findList.do";

	/********app首页新闻接口**********/
	public static String HOME_NEWS="/appFirstPage/findList.do";
	/**
	 * Detail counterpart of HOME_NEWS on the same controller path.
	 */
	public static String NEWS_DETAIL="/appFirstPage/getId.do";

	/********app组织简介接口**********/
	public static String ORG_COMMITTEE="/appOrg/dataList.do";

	/**
	 * **************app帮助，数据概况接口-android*************
	 */
	public static String OVERVIEW = "/appFactSheet/findList.do";

	/**************app帮助，参展及商报名接口-android***************/
	/*参展商申请(只需调这个接口)*/
	public static String EXHIBITORS = "/appMerchantApply/add.do";
	/*参观者申请(只需调这个接口)*/
	public static String VISITOR="/appPersonageApply/add.do";
	/*赞助商申请(只需调这个接口)*/
	public static String SPONSOR="/appSponsor/add.do";
	/*会议申请(只需调这个接口)*/
	public static String CONFERENCE="/appForum/add.do";
	/*广告申请(只需调这个接口)*/
	public static String ADVERTISER="/appAdvertiser/add.do";

	/**************app个人中心  接口*****************/
	public static String QUERY_USER_INFO="/appUser/queryByUser.do";
	/**
	 * Shares the appUser prefix with QUERY_USER_INFO and the registration paths.
	 */
	public static String UPDATE="/appUser/update.do";

	/*app的关于我们接口*/
	public static String ABOUT_US="/appAboutUs/dataList.do";

	/**
	 * The notice paths, AGREEMENT included, differ only in the number embedded in the path, so
	 * each one addresses a fixed record without taking an id parameter.
	 */
	public static String AGREEMENT="/appInvestmentNotice/6/getId.do";

	public static String EXHIBITORS_NOTICE="/appInvestmentNotice/1/getId.do";

	/*app赞助商注意事项接口*/
	public static String SPONSOR_NOTICE="/appInvestmentNotice/5/getId.do";

	/*参会者注意事项接口*/
	public static String MEETING_NOTICE="/appInvestmentNotice/4/getId.do";

	/*广告商注意事项接口*/
	public static String ADNOTICE_NOTICE="/appInvestmentNotice/3/getId.do";

	/**
	 *********** app组委会财经中心接口*******************************************
	 */

	public static String FINANCIAL_CENT="/appOrg/findList.do";

	/**
	 *********** app美育成就-和谐美育-美术形象设计创意百馆-美术教育工作联系会情况接口*******************************************
	 */
	/*取得所有接口*/
	public static String ACHIEVEMENT="/appFactSheet/dataList.do";
	/*取得单一数据详情的接口*/
	public static String ACHIEVEMENT_SHOW="/appFactSheet/getId.do";
	/**
	 *********** app组委会专委会-分支机构栏目接口*******************************************
	 */
	/*取得分支机构列表的接口*/
	public static String SUBJECT_BRANCH="/appSubjectForum/findList.do";
	/*取得分支机构专委会列表的接口*/
	public static String CHAPTER_BBS="/appSubjectForum/getId.do";
	/*取得分支机构专委会报报名接口*/
	public static String CHAPTER_BM="/appListener/add.do";



	/**
	 *********** app新闻重点推荐下的媒体看美会-展示的列表*******************************************
	 */
	public static String MEDIA_TREAM="/appMedias/findList.do";
	/**
	 *********** app新闻重点推荐下的重 点推荐列表*******************************************
	 */
	public static String MEDIA_QUINTESSCE="/appEmphasisRecommend/findList.do";

	/**
	 *********** app新闻 媒体看美会-下的新闻报道 表*******************************************
	 */
	public static String NEWS_REPORT="/appNewsReport/findList.do";

	/**
	 *********** app新闻 媒体看美会-下的新闻报道 列表基本信息和内容*******************************************
	 */
	public static String NEWS_REPORT_INFO="/appNewsReport/getId.do";
}
