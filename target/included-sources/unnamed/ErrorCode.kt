package unnamed

/**
 * The AICore service error codes as the text analyzer reports them in an ErrorCodeException: the
 * ErrorCode3 each service code maps to, numbered from 1 in declaration order (GENERIC_ERROR is
 * UNKNOWN). Codes without a name of their own also read as GENERIC_ERROR.
 */
object ErrorCode {
  @JvmField val GENERIC_ERROR: Int = of(0)
  @JvmField val ERROR_CODE_20: Int = of(20)
  @JvmField val ERROR_CODE_501: Int = of(501)
  @JvmField val ERROR_CODE_2: Int = of(2)
  @JvmField val ERROR_CODE_3: Int = of(3)
  @JvmField val ERROR_CODE_4: Int = of(4)
  @JvmField val ERROR_CODE_5: Int = of(5)
  @JvmField val ERROR_CODE_6: Int = of(6)
  @JvmField val ERROR_CODE_7: Int = of(7)
  @JvmField val ERROR_CODE_8: Int = of(8)
  @JvmField val ERROR_CODE_9: Int = of(9)
  @JvmField val ERROR_CODE_10: Int = of(10)
  @JvmField val ERROR_CODE_11: Int = of(11)
  @JvmField val ERROR_CODE_12: Int = of(12)
  @JvmField val ERROR_CODE_13: Int = of(13)
  @JvmField val ERROR_CODE_14: Int = of(14)
  @JvmField val ERROR_CODE_15: Int = of(15)
  @JvmField val ERROR_CODE_16: Int = of(16)
  @JvmField val ERROR_CODE_17: Int = of(17)
  @JvmField val ERROR_CODE_18: Int = of(18)
  @JvmField val ERROR_CODE_22: Int = of(22)
  @JvmField val ERROR_CODE_23: Int = of(23)
  @JvmField val ERROR_CODE_24: Int = of(24)
  @JvmField val ERROR_CODE_25: Int = of(25)
  @JvmField val ERROR_CODE_26: Int = of(26)
  @JvmField val ERROR_CODE_27: Int = of(27)
  @JvmField val ERROR_CODE_28: Int = of(28)
  @JvmField val ERROR_CODE_29: Int = of(29)
  @JvmField val ERROR_CODE_30: Int = of(30)
  @JvmField val ERROR_CODE_31: Int = of(31)
  @JvmField val ERROR_CODE_32: Int = of(32)
  @JvmField val ERROR_CODE_33: Int = of(33)
  @JvmField val ERROR_CODE_34: Int = of(34)
  @JvmField val ERROR_CODE_35: Int = of(35)
  @JvmField val ERROR_CODE_36: Int = of(36)
  @JvmField val ERROR_CODE_37: Int = of(37)
  @JvmField val ERROR_CODE_601: Int = of(601)
  @JvmField val ERROR_CODE_602: Int = of(602)
  @JvmField val ERROR_CODE_603: Int = of(603)
  @JvmField val ERROR_CODE_604: Int = of(604)
  @JvmField val ERROR_CODE_605: Int = of(605)
  @JvmField val ERROR_CODE_606: Int = of(606)
  @JvmField val ERROR_CODE_607: Int = of(607)

  private fun of(serviceCode: Int): Int = ErrorCodeMapper2.toErrorCode(serviceCode).ordinal + 1
}
