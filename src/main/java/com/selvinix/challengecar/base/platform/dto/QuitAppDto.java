package com.selvinix.challengecar.base.platform.dto;

/**
 * @ClassName: QuitAppDto
 * @Description: 退出Dto
 */
public class QuitAppDto extends BaseDto {
}
