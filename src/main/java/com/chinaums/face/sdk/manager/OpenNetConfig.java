/*
 * Holds public-key settings per environment as Properties, keyed by OpenEnvironment. init() fills
 * a test table and a production table, each with a modulus and exponent string, and registers both
 * in the map. getProperty then reads a key from the table that matches OpenEnv's current
 * environment. The map lives on a lazily created singleton, so init() must run on that instance
 * before any getProperty call.
 */
package com.chinaums.face.sdk.manager;

import com.chinaums.opensdk.cons.OpenEnv;
import com.chinaums.opensdk.cons.OpenEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class OpenNetConfig {
	private static OpenNetConfig instance;
	/**
	 * Keyed by environment; the map stays empty until init() runs.
	 */
	private Map<OpenEnvironment, Properties> openNetConfigs;
	
	private OpenNetConfig() {
		openNetConfigs = new HashMap<OpenEnvironment, Properties>();
	}
	
	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public synchronized static OpenNetConfig getInstance() {
		if(null == instance) {
			instance = new OpenNetConfig();
		}
		return instance;
	}
	public static String getOpenClientId(){
		return "00103000";
	}
	/**
	 * Finds the table for the current environment, then the key inside it. Before init(), or for
	 * an environment other than TEST or PROD, the map lookup yields null and the chained
	 * getProperty throws NullPointerException.
	 */
	public static String getProperty(String key) {
		return OpenNetConfig.getInstance().openNetConfigs.get(OpenEnv.getCurrentEnvironment())
				.getProperty(key);
	}
	
	public static final String TAG = "opennettag";
	
	public static final String OPEN_PLATFORM_URL = "bcs.open.url";
	
	//公钥模
	public static final String BCS_OPEN_PK_MOD = "bcs.open.pk_mod";
	//客户端标识
	public static final String OPEN_CLIENT_ID = "00106000";
	//公钥指数
	public static final String BCS_OPEN_PK_EXP = "bcs.open.pk_exp";
	
	/**
	 * Set only by initProd and initTest; after init() runs, the map holds these same objects.
	 */
	private Properties prodConfig;
	private Properties testConfig;
	
	
	
	private void initProd(){
		prodConfig = new Properties();
		prodConfig.setProperty(BCS_OPEN_PK_MOD,
				"9A029C832B16FEC3545E0FC95D41D0386BC3F4EDF58DC56338DEC1CDD7BD6EE2E82A19921473F03660A4C302C7B6868E2920D648136251A9D2A62CDE1325F59E28D3F67EE6A1FEAC04FA8DE25825E78BE389F83F5FA4F50C55DDB7AD7BA42AFDDFDC6973B9DAD6BFED18B399A51377E78D20C1C222D87EAD367EDBB6FAF1CF823A8F0D825FFF8D32F9795EF31511505708515EB9B2D09CE124E807ED14DC9FBBE88FD8EC64079A7885DA3515C81F369B9B618AD271E6EB73AC620AAE75D45B9A3A2B187E1585C6B3EDEB896962BB73E9C31D2E7E958B86D44DD1C9F33F5288DF417C76B6975091D63F227CD320E3A778D1F2FF74E9B77AD4D44B1388C342EAF3");
		prodConfig.setProperty(BCS_OPEN_PK_EXP,
				"010001");
	}
	
	private void initTest(){
		testConfig = new Properties();
		testConfig.setProperty(BCS_OPEN_PK_MOD,
				"BF1F167D413A9F77550AD25B2E0105809695EF45995EADA8B969870B03572E34ABE1467D2226C61D7ECA4D28FF3E8CF23A1753BF4B27708ADAAF5B522100162EAE6AA4FF1354F8CCC2EF6E57F58D835EAD9EA63F798A304857B1F8C96BA80023D44F116F776746D36BA823F366BD1B648B3114076C869FBB3A0315A8743D7C8A11DC49180C2245C31F4D83CBB9938A9BB8D2C04A1B5CB99460A0CB4F0C2075E21BCB3FE7AE97D5BE25420ABFE0531B6BFDB8C878D99A7734F6ACD6F7532AD0C35FB180B22BBA7DEC79293EF36315CD3AB83C3581B30082F214F3BC6C3A2C15C77E97F483F8CF167139AC380F7C6235AB39C7A90702AB5A85A87BBFF34034EFD1");
		testConfig.setProperty(BCS_OPEN_PK_EXP,
				"010001");
	}

	/**
	 * Builds both tables before registering them. Calling it again replaces both map entries with
	 * fresh Properties objects.
	 */
	public void init(){
		initTest();
		initProd();
		openNetConfigs.put(OpenEnvironment.TEST, testConfig);
		openNetConfigs.put(OpenEnvironment.PROD, prodConfig);
	}
}
