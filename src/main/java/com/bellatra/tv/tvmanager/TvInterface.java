package com.bellatra.tv.tvmanager;

public interface TvInterface {
	enum ScanConfig {
		SCAN_DIGITAL,
		SCAN_ANALOG,
		SCAN_DIGITAL_ANALOG,
		INVALID;
	}
	enum EN_SCAN_MODE { E_SCAN_REINSTALL }

	public static class DTV_SCAN_EVENT {
	    public enum EN_SCAN_RET_STATUS{
	    	STATUS_SCAN_NONE,
	    	STATUS_AUTOTUNING_PROGRESS,
	    	STATUS_SIGNAL_QUALITY,
	    	STATUS_GET_PROGRAMS,
	    	STATUS_SET_REGION,
	    	STATUS_SET_FAVORITE_REGION,
	    	STATUS_EXIT_TO_DL,
	    	STATUS_LCN_CONFLICT,
	    	STATUS_SCAN_END,
	    	STATUS_SCAN_SETFIRSTPROG_DONE
	    }
	    
		public EN_SCAN_RET_STATUS enScanStatus;
		public short u8CurrRFCh;
		public short u8ScanPercentageNum;
		public short u16DTVSrvCount;
		public short u16RadioSrvCount;
		public short u16DataSrvCount;
		public short u16SignalQuality;
		public short u16SignalStrength;
		public int u32CurrFrequency;
		public int u32UsrData;
		
		public DTV_SCAN_EVENT() {
			enScanStatus = EN_SCAN_RET_STATUS.STATUS_SCAN_NONE;
			u8CurrRFCh = 0;
			u8ScanPercentageNum = 0;
			u16DTVSrvCount = 0;
			u16RadioSrvCount = 0;
			u16DataSrvCount = 0;
			u16SignalQuality = 0;
			u16SignalStrength = 0;
			u32CurrFrequency = 0;
			u32UsrData = 0;
		}
	}
	

	/**
	 * @ingroup Enum
	 * @enum DemodMode
	 * @brief All kinds of demod type.
	 */
	enum DemodMode {
		ANALOG  	,    /**< @brief analog demod type    */
		DMB_T			,
		DVB_T	 		,    /**< @brief DVBT demod type  */
		DVB_C			,    /**< @brief DVBC demod type  */
		DVB_S			, 
		ATSC_AIR		,
		ATSC_CABLE		,
		ISDB_T			,
		INVALID         ;
	};

	/* atv service type */
	enum MEMBER_SERVICETYPE {
		E_SERVICETYPE_ATV,		/* < Analog TV;*/
		E_SERVICETYPE_DTV,		/* < DTV*/
		E_SERVICETYPE_RADIO,	
		E_SERVICETYPE_DATA,
		E_SERVICETYPE_UNITED_TV,/* < ATV + DTV*/
		E_SERVICETYPE_INVALID,
	};
		/**
	 * @ingroup Enum
	 * @enum TVColorSystem
	 * @brief Enum Color System Mode.
	 */
	enum TVColorSystem {
		UNKNOWN, /**< unknown */
		PAL, /**< Color system:PAL */
		PAL_BG, /**< Color system:PAL_BG */
		PAL_DK, /**< Color system:PAL_DK */
		PAL_M, /**< Color system:PAL_M */
		PAL_N, /**< Color system:PAL_N */
		PAL_60, /**< Color system:PAL_60 */
		PAL_L, /**< Color system:PAL_L */
		NTSC, /**< Color system:NTSC */
		NTSC_443, /**< Color system:NTSC_443 */
		SECAM /**< Color system:SECAM */
	}

	/**
	 * @ingroup Enum
	 * @enum TVAudioSystem
	 * @brief Enum Sound System.
	 */
	enum TVAudioSystem {
		AUTO,
		/**< Unknown sound system*/
		BG,
		/**< Sound system:BG*/
		BG_A2,
		/**< Sound system:BG_A2*/
		BG_NICAM,
		/**< Sound system:BG_NICAM*/
		I,
		/**< Sound system:I*/
		DK,
		/**< Sound system:D/K*/
		DK_A2,
		/**< Sound system:DK_A2*/
		DK1_A2,
		/**< Sound system:DK1_A2*/
		DK2_A2,
		/**< Sound system:DK2_A2*/
		DK3_A2,
		/**< Sound system:DK3_A2*/
		DK_NICAM,
		/**< Sound system:DK_NICAM*/
		L,
		/**< Sound system:L*/
		M,
		/**< Sound system:M*/
		M_BTSC,
		/**< Sound system:M_BTSC*/
		M_A2,
		/**< Sound system:M_A2*/
		M_EIA_J
	};

	/**
	 * @ingroup Enum
	 * @enum TVSoundType
	 * @brief Enum Sound Type.
	 */
	enum TVSoundType {
		/**< Sound type:Enum UNKNOWN. */
		UNKNOWN,
		/**< Unknown sound type*/
		AM,
		/**< Sound type:AM*/
		FM_MONO,
		/**< Sound type:FM_MONO*/
		FM_EIA_J,
		/**< Sound type:FM_EIA_J*/
		FM_A2,
		/**< Sound type:FM_A2*/
		FM_A2_DK1,
		/**< Sound type:FM_A2_DK1*/
		FM_A2_DK2,
		/**< Sound type:FM_A2_DK2*/
		FM_RADIO,
		/**< Sound type:FM_RADIO */
		NICAM,
		/**< Sound type:NICAM*/
		BTSC
		/**< Sound type:BTSC*/
	}

	/**
	 * @ingroup Enum
	 * @enum TVServiceType
	 * @brief Enum Service Type.
	 */
	enum TVServiceType {
		UNSPECIFIED,
		/**< unspecified service type*/
		DTV,
		/**< Digital TV service*/
		DRADIO,
		/**< Digital radio sound service*/
		TELETEXT,
		/**< Teletext service*/
		NVOD_REFERENCE,
		/**< NVOD Reference service*/
		NVOD_TIME_SHIFTED,
		/**< NVOD Time-shifted service*/
		MOSAIC,
		/**< Mosaic service*/
		AVC_RADIO,
		/**< Advanced Codec Digital Radio Sound service*/
		AVC_MOSAIC,
		/**< Advanced Codec Mosaic service*/
		DATA_BROADCAST,
		/**< Data broadcast service*/
		DVB_MHP,
		HD_MPEG2, /**< HD Mpeg2 type:HD_MPEG2 */
		SD_AVC, /**< SD AVC type:SD_AVC */
		HD_AVC, /**< HD AVC type:HD_AVC */
		PAL_CODED_SIGNAL,
		SECAM_CODED_SIGNAL,
		D_D2_MAC,
		NTSC_CODED_SIGNAL,
		SKY_BROADCAST
	}

	/**
	 * @ingroup Enum
	 * @enum TVTtxState
	 * @brief Enum Teletext State.
	 */
	enum TVTtxState {
		ON, /**< Only show DTV program, Teletext and Subtitle*/
		HALF, /**< Half show DTV program*/
		MIX, /**< Show Mix of DTV program and Teletext*/
		OFF /**< Only show Teletext*/
	}

	/**
	 * @ingroup Enum
	 * @enum TVVideoFormat
	 * @brief Enum Video Format.
	 */
	enum TVVideoFormat {
		/**< Video format:Enum UNSPECIFIED. */
		UNSPECIFIED, /**< unspecified video format */
		MPEG1,
		/**< MEPG1 video format*/
		MPEG2,
		/**< MPEG2video format */
		AVC,
		/**< AVC video format*/
		AVS
	/**< AVS video format */
	}

	/**
	 * @ingroup Enum
	 * @enum TVAudioFormat
	 * @brief Enum Audio Format.
	 */
	enum TVAudioFormat {
		/**< Audio format:Enum UNSPECIFIED */
		UNSPECIFIED,
		/**< Unspecified audio format*/
		PCM,/**< PCM audio format*/
		PURE_MPEG1,
		/**< Pure MPEG1 audio format*/
		MPEG_PACKET,
		/**< CORRECTED_MPEG1 audio format*/
		AC2,
		/**< AC2 audio format*/
		AC3,
		/**< AC3 audio format*/
		HEAAC,
		/**< AAC audio format*/
		EAC3,
		/**< EAC3 audio format*/
		DTS,
		/**< DTS audio format*/
		CDDA
	/**< CODDA audio format*/
	}

	/**
	 * @ingroup Enum
	 * @enum TVVideoColorSpace
	 * @brief Enum Video Color Space.
	 */
	enum TVVideoColorSpace {
		/**< Video colorSpace:Enum UNSPECIFIED. */
		UNSPECIFIED,
		/**< Unspecified video color space*/
		YCbCr420,
		/**< YCbCr420 video color space*/
		YCbCr422,
		/**< YCbCr422 video color space*/
		YCbCr444,
		/**< YCbCr444 video color space*/
		RGB444LR,
		/**< RGB444LR video color space*/
		RGB444FR,
		/**< RGB444FR video color space*/
		ARGB,
		/**< ARGB video color space*/
		AYCbCr,
		/**< AYCbCr video color space*/
		Y0CbY1Cr /**< Y0CbY1Cr video color space*/
	}

	enum TimerMode {
		ONE_SHOT, REPEAT, DAILY, WEEKDAY, WEEKEND, INVALID
	}

	/**
	 * @ingroup Enum
	 * @enum EN_ANTENNA_TYPE
	 * @brief Enum Antenna Route.
	 */
	enum EN_ANTENNA_TYPE {
		E_ROUTE_DTMB		,
		E_ROUTE_DVBC	,
		E_ROUTE_DVBT		,

		E_ROUTE_MAX 
	}

	enum TpvInputSource {
		DTV_1, 			/**< Input Source:DTV_1 for MAIN_WINDOW */
		DTV_2, 			/**< Input Source:DTV_2 for SUB_WINDOW */
		ATV, 			/**< Input Source:ATV */
		CVBS_1, 		/**< Input Source:CVBS_1 */
		CVBS_2, 		/**< Input Source:CVBS_2 */
		CVBS_3, 		/**< Input Source:CVBS_3 */
		CVBS_4, 		/**< Input Source:CVBS_4 */
		SVIDEO_1, 		/**< Input Source:SVIDEO_1 */
		SVIDEO_2, 		/**< Input Source:SVIDEO_2 */
		SVIDEO_3, 		/**< Input Source:SVIDEO_3 */
		SVIDEO_4, 		/**< Input Source:SVIDEO_4 */
		COMPONENT_1, 	/**< Input Source:COMPONENT_1 */
		COMPONENT_2, 	/**< Input Source:COMPONENT_2 */
		COMPONENT_3, 	/**< Input Source:COMPONENT_3 */
		COMPONENT_4, 	/**< Input Source:COMPONENT_4 */
		PC_1, 			/**< Input Source:PC_1 */
		PC_2, 			/**< Input Source:PC_2 */
		SCART_1, 		/**< Input Source:SCART_1 */
		SCART_2, 		/**< Input Source:SCART_2 */
		SCART_3, 		/**< Input Source:SCART_3 */
		SCART_4, 		/**< Input Source:SCART_4 */
		HDMI_1, 		/**< Input Source:HDMI_1 */
		HDMI_2, 		/**< Input Source:HDMI_2 */
		HDMI_3, 		/**< Input Source:HDMI_3 */
		HDMI_4, 		/**< Input Source:HDMI_4 */
		HDMI_USB_1 ,
		HDMI_USB_2 ,
		HDMI_USB_3 ,
		HDMI_USB_4 ,
		HDMI_NET_LAN ,
		HDMI_NET_WIFI ,
		INVALID
	}
	
	/**
	 * @ingroup Enum
	 * @enum TpvErrorCode
	 * @brief Enum Error Code.
	 */
	enum TpvErrorCode {
		/**< Error Code:Enum SUCCESS. */
		SUCCESS, /**< execute successfully */
		GENERAL, /**< common error */
		BAD_INPUT_ARGUMENT, /**< error occurred when input arguments are not correct */
		OUT_OF_RESOURCE, /**< error occurred when out of memory resource */
		ILLEGAL_OPERATION, /**< error occurred when execute illegal operation */
		TIME_OUT, /**< error occurred when operation is timeout */
		UNKNOWN, /**< unknown error */
	}
	
	enum TpvEdge {
		LEFT,
		RIGHT,
		TOP,
		BOTTOM,
		INVALID
	}

	/**
	 * @ingroup Enum
	 * @enum TpvWhiteBalance
	 * @brief Enum White Balance.
	 */
	enum TpvWhiteBalance {
		RED_OFFSET,
		GREEN_OFFSET,
		BLUE_OFFSET,
		RED_GAIN,
		GREEN_GAIN,
		BLUE_GAIN,
		INVALID
	}
	
enum TpvEqBand {
	EQ_BAND_100Hz,
	EQ_BAND_400Hz,
	EQ_BAND_1KHZ,
	EQ_BAND_5KHZ,
	EQ_BAND_10KHz,
	EQ_BAND_INVALID
}

enum TpvSspllOption {
	INVALID
}

	enum TpvColorTemp {
		CT_COOL,
		CT_NORMAL,
		CT_WARM,
		CT_USER,
		CT_NUM
	}
}
