package com.selvinix.challengecar.base.platform.dto;

/**
 * @ClassName: QuitAppCallbackDto
 * @Description: 退出回调Dto
 */
public class QuitAppCallbackDto extends BaseDto {
}
